/*
 * Supplies one new ImageFragment per entry in names, passing the entry as the "name" argument; the
 * page count follows the list size. getItemPosition returns POSITION_NONE for any fragment the
 * FragmentManager currently holds, so notifyDataSetChanged makes the pager destroy and rebuild
 * those pages instead of keeping them. Every page title is empty.
 */
package com.lannera.exercise.body.building.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lannera.exercise.body.building.d.ImageFragment;

import java.util.ArrayList;

public class ExercisePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList names;
    private FragmentManager fragmentManager;
    private ArrayList cachedFragments;

    public ExercisePagerAdapter(FragmentManager fragmentManager, ArrayList names) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // Each element of names must be a String, or the cast throws.
        args.putString("name", (String) names.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // Fragments still held by the manager are rebuilt when the data changes
        cachedFragments = new ArrayList(fragmentManager.getFragments());
        if (cachedFragments.contains(fragment)) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
