/*
 * Pairs a display label with a link string; both fields start null.
 */
package com.lannera.exercise.body.building.c;

public class Link {
    public String label;
    public String link;
}
