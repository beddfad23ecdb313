/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lannera.exercise.body.building.adapter;

class EmptyAdapterStub {
}
