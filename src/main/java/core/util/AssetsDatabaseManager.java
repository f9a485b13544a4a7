package core.util;

import com.quasarex.ui.activity.PublicApplication;

/**
 * Where the app's local database files live. The tables (similar users, restaurants) are created
 * by DbUtils from their beans, so no database file is shipped.
 */
public class AssetsDatabaseManager {

	/** The app's databases folder, /data/data/com.quasarex/databases on a device. */
	public static final String DB_PATH = PublicApplication.getInstance().getApplicationInfo().dataDir
			+ "/databases";
}
