/*
 * Stand-in for datatransport-cct's abstract BatchedLogRequest, the AutoValue base the generated
 * value class extends. Used by the datatransport copy BatchedLogRequest.
 */
package unnamed;

/**
 * This is empty here, whereas datatransport-cct's declares getLogRequests and create.
 */
public abstract class AbstractLogBatch {
}
