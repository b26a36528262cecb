package com.valmerix.sqlite;

import android.net.Uri;

/** The study-day table of the app's provider, as the streak screens name it (see DbContract.StreakColumns). */
public final class SqliteContracts {

    private SqliteContracts() {
    }

    public static final class ContractEntry {
        public static final Uri CONTENT_URI = DbContract.StreakColumns.CONTENT_URI;

        private ContractEntry() {
        }
    }
}
