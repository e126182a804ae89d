/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.dorvodex.photovideomaker.statusmaker.model;

public class CacheData {
}
