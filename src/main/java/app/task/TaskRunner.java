/*
 * Declares runTask, which takes a Task that produces a T and returns a T.
 */
package app.task;

public interface TaskRunner {

	<T extends Object> T runTask(Task<T> task);

	interface Task<T extends Object> {
		T execute();
	}
}
