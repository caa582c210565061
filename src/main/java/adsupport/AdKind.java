/*
 * The kinds of ad a load can ask for; banner is the only one.
 */
package adsupport;

public enum AdKind {
    BANNER
}
