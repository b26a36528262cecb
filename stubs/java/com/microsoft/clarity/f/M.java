// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.f;

/**
 * A piece of the SDK's queued work, known only by its obfuscated name (androidx.room.p runs it).
 * No session is recorded here, so there is no work to do.
 */
public final class M {

    public static void a(M work) {
    }
}
