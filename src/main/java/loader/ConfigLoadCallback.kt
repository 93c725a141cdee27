package loader

/** Callback that the config loader is handed, selected by kind (kind 6: the app id's). */
class ConfigLoadCallback(@JvmField val kind: Int)
