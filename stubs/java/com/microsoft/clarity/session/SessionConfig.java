// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.session;

/** Settings of a recorded session. */
public class SessionConfig {
}
