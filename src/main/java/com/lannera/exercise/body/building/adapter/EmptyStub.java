/*
 * An empty package-private class; it declares no members at all.
 */
package com.lannera.exercise.body.building.adapter;

class EmptyStub {
}
