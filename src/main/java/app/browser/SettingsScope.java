package app.browser;

/**
 * Receiver of the settings declarations: categories, items and toggles register their nodes
 * through it.
 */
public interface SettingsScope {
}
