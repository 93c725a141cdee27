package activityentry;

/**
 * Declares no members.
 */
public interface ActivityComponentEntryPoint {}
