/*
 * Stand-in for kotlinx-coroutines' internal NodeList, the list of completion handlers an
 * incomplete job holds. Used as a type only, by the kotlinx-coroutines copy JobChildHandle.
 */
package unnamed;

public interface JobNodeList {
}
