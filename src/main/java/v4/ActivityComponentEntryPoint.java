package v4;

/**
 * Declares no members.
 */
public interface ActivityComponentEntryPoint {}
