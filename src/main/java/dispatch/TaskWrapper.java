package dispatch;

import K3.F_2;

public final class TaskWrapper extends SchedulerTask {

    public final Runnable block;

    public TaskWrapper(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        // afterTask sits in finally, so it runs even when the block throws.
        try {
            this.block.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + F_2.a(this.block) + '@' + F_2.b(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }

}
