/*
 * Empty marker type shared by the batch and flow settings holders.
 */
package jsom.algorithm.parameters;

public interface Parameters {
}
