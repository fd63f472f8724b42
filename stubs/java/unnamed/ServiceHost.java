/*
 * Stand-in for the play-services host that the merged copy RunnableTask's task-17 constructor takes
 * and drops (it keeps only the request). Used as a type only, by RunnableTask.
 */
package unnamed;

public interface ServiceHost {
}
