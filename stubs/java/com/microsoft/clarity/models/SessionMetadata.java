// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.models;

/** What identifies a recorded session. */
public class SessionMetadata {
}
