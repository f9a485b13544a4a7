package core.util.location;

/**
 * Adds no members: the same fix as com.quasarex.location.Location, under this package's name.
 */
public class Location extends com.quasarex.location.Location {

}
