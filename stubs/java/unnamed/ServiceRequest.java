/*
 * Stand-in for the play-services request the merged copy RunnableTask's task-17 constructor keeps as
 * its target; task 17 never reads it. Used as a type only, by RunnableTask.
 */
package unnamed;

public interface ServiceRequest {
}
