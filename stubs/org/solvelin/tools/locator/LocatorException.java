// Stand-in for the host's error when a locator has no service to hand out.
package org.solvelin.tools.locator;

public class LocatorException extends RuntimeException {

    public LocatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
