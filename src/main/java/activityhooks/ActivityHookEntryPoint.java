package activityhooks;

/**
 * Declares no members.
 */
public interface ActivityHookEntryPoint {}
