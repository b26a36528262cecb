/*
 * Wraps one asset upload as a Supplier. The semaphore, session config, session metadata, asset
 * metadata and upload task are captured at construction. Each get() passes them unchanged to the
 * static SessionUploadTask.uploadAsset and returns its result, so the upload can go to any API
 * that takes a Supplier.
 */
package com.microsoft.clarity.utils;

import com.microsoft.clarity.session.SessionConfig;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAssetMetadata;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public final class SessionUploadSupplier implements Supplier<Object> {

    public final Semaphore semaphore;
    public final SessionConfig config;
    public final SessionMetadata sessionMetadata;
    public final RepositoryAssetMetadata assetMetadata;
    public final SessionUploadTask uploader;
    public SessionUploadSupplier(Semaphore semaphore, SessionConfig config,
                                 SessionMetadata sessionMetadata,
                                 RepositoryAssetMetadata assetMetadata,
                                 SessionUploadTask uploader) {
        this.semaphore = semaphore;
        this.config = config;
        this.sessionMetadata = sessionMetadata;
        this.assetMetadata = assetMetadata;
        this.uploader = uploader;
    }

    @Override
    public Object get() {
        // Each call runs the upload again with the same captured arguments; nothing here caches
        // the result or stops a second call.
        return SessionUploadTask.uploadAsset(semaphore, config, sessionMetadata, assetMetadata, uploader);
    }
}
