package core.util.location;

/**
 * Receives the manager's shared Location, which later fixes overwrite in place.
 */
public interface OnLocationChangeListener {

	public void locationChanged(Location location);

}
