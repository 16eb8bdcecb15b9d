package de.calvanix.app.launcher.backup;

/**
 * Exception for problems related to the backup functionality.
 */
public final class BackupException extends Exception {

    /**
     * Fixed serial version for the serializable exception type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default exception.
     */
    public BackupException() {
        super();
    }

    /**
     * Exception with a message and a cause.
     * 
     * @param message the exception message
     * @param cause the original cause
     */
    public BackupException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Exception only containing a message, not a cause.
     * 
     * @param message the exception message
     */
    public BackupException(String message) {
        super(message);
    }
}
