// Stand-in for the host's projection type; the panels compare projections by identity only.
package org.cresques.cts;

public interface IProjection {
}
