// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}
