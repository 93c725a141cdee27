package activityentry;

/**
 * Declares no members. The Hilt_ activities cast their component to it before injecting.
 */
public interface ActivityInjector {}
