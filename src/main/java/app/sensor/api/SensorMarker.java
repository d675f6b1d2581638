/*
 * Empty marker interface that declares no members for implementers.
 */
package app.sensor.api;

public interface SensorMarker {
}
