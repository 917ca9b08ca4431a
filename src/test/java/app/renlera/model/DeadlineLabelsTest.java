/*
 * Checks DeadlineLabels.deadlineFor: state codes match regardless of case, each state reads its
 * own table, and an out-of-range digit or a null state gives an empty string.
 */
package app.renlera.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The licensing deadline by state and the plate's last digit. */
public class DeadlineLabelsTest {

    @Test
    public void eachStateReadsItsOwnTable() {
        assertEquals("Até 15 de Dezembro", DeadlineLabels.deadlineFor("sc", 0));
        assertEquals("Até 31 de Dezembro", DeadlineLabels.deadlineFor("AM", 0));
        assertEquals("Até 31 de Agosto", DeadlineLabels.deadlineFor("PE", 0));
        assertEquals("Até 30 de Junho", DeadlineLabels.deadlineFor("SP", 3));
        // A plate's last digit runs 0 to 9; 10 gets an empty label rather than an exception.
        assertEquals("", DeadlineLabels.deadlineFor("SP", 10));
        assertEquals("", DeadlineLabels.deadlineFor(null, 1));
    }
}
