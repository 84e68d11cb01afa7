/*
 * Empty public class in the core package that declares no members.
 */
package vpoint.cangua.core;

public class CdnChuong {
}
