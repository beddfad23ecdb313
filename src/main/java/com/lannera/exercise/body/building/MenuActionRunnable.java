/*
 * Carries out one menu choice on MainActivity, identified by the item id it was built with. Three
 * ids switch the main list between the exercise, workout and custom sections. The other handled
 * ids open the calculator screen or the diet screen with an integer type extra. Choices other than
 * the three sections also request an interstitial ad.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.view.View;

class MenuActionRunnable implements Runnable {
    final MainActivity activity;
    final int menuItemId;

    MenuActionRunnable(MainActivity activity, int menuItemId) {
        this.activity = activity;
        this.menuItemId = menuItemId;
    }

    @Override
    public void run() {
        // A section id is acted on only when that section is not already shown. Choosing the
        // current section again matches no branch and does nothing, and no ad follows, because
        // section ids are excluded below.
        if(menuItemId == R.id.excercise && activity.currentSection != R.id.excercise) {
            // The options menu is rebuilt before the switch, and the action button is hidden in
            // this section.
            activity.invalidateOptionsMenu();
            activity.selectSection(menuItemId);
            activity.actionButton.setVisibility(View.GONE);
        } else if(menuItemId == R.id.workout && activity.currentSection != R.id.workout) {
            activity.invalidateOptionsMenu();
            activity.selectSection(menuItemId);
            activity.actionButton.setVisibility(View.GONE);
        } else if(menuItemId == R.id.custom && activity.currentSection != R.id.custom) {
            // Entering the custom section clears edit mode and shows the action button; it is the
            // only section that does.
            activity.editMode = false;
            activity.invalidateOptionsMenu();
            activity.selectSection(menuItemId);
            activity.actionButton.setVisibility(View.VISIBLE);
        } else if(menuItemId == R.id.caculate_bmi) {
            // The four calculator ids share CaculateActivity and differ only in the type extra, 1
            // to 4 in the order they are tested.
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuItemId == R.id.caculate_fat) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuItemId == R.id.caculate_1mr) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuItemId == R.id.caculate_cal) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuItemId == R.id.bulking_diet) {
            // The two diet ids, the supplement id and the tips id share DietActivity the same way,
            // with type 1 to 4.
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuItemId == R.id.cutting_diet) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuItemId == R.id.supplement) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);

        } else if(menuItemId == R.id.tips) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        }

        // Every non-section id reaches this ad request, including ids that no branch above
        // matches; the request is skipped when adManager is null.
        if(menuItemId != R.id.excercise && menuItemId != R.id.workout && menuItemId != R.id.custom && activity.adManager != null) {
            activity.adManager.showInterstitial();
        }

    }
}
