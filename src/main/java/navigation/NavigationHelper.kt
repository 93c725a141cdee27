package navigation

/** Navigation helper injected into WXEntryActivity; no member of it is used. */
class NavigationHelper
