/*
 * Pairs a name with a path, both set once by the constructor.
 */
package com.lannera.exercise.body.building.c;

public class NamedPath {
    public String name;
    public String path;

    public NamedPath(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
