// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.models.repositories;

/** What identifies a stored asset of a session. */
public class RepositoryAssetMetadata {
}
