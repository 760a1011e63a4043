// Stand-in for the host's error when a library can't start.
package org.solvelin.tools.library;

public class LibraryException extends Exception {

    public LibraryException(String message, Throwable cause) {
        super(message, cause);
    }
}
