// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.utils;

import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAssetMetadata;
import com.microsoft.clarity.session.SessionConfig;

import java.util.concurrent.Semaphore;

/** Uploads session assets. No session is recorded here, so nothing is ever sent. */
public class SessionUploadTask {

    /** Answers false: the asset was not uploaded. */
    public static Object uploadAsset(Semaphore semaphore, SessionConfig config, SessionMetadata sessionMetadata,
                                     RepositoryAssetMetadata assetMetadata, SessionUploadTask uploader) {
        return Boolean.FALSE;
    }
}
