package app.ui;

/**
 * Receives a click passed on by a shared click listener.
 */
public interface ClickHandler {
    /**
     * Takes no view or argument; each implementor knows its own target.
     */
    void handleClick();
}
