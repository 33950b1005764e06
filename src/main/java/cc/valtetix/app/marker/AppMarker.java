package cc.valtetix.app.marker;

/**
 * Marker interface.
 */
public interface AppMarker {
}
