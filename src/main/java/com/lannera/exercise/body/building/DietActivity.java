/*
 * Shows one of four nutrition pages chosen by the integer "type" intent extra, default 1: types 1
 * and 2 are two diet plans, 3 is a supplement page and any other value is a tips page.
 * setupContent inflates that page's layout into rootView, sets the title and, in the same step,
 * builds a plain-text copy of the page from string resources into content and title. The options
 * menu turns the shared action_edit item into Share, which sends content and title through an
 * ACTION_SEND chooser, so setupContent must run in onCreate before the menu is used.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lannera.exercise.body.building.e.AdManager;
import com.lannera.exercise.body.building.e.Utils;

public class DietActivity extends AppCompatActivity {
    /**
     * Plain-text copy of the page for sharing; rebuilt from empty in each setupContent call.
     */
    private StringBuffer content;
    /**
     * Used as the share subject and as the chooser label suffix; set in every branch of
     * setupContent.
     */
    private String title;
    /**
     * The 0 here is overwritten in onCreate, where a missing extra gives 1.
     */
    private int type = 0;

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupContent() {
        View contentView;
        FrameLayout rootLayout = (FrameLayout) findViewById(R.id.rootView);
        // Each branch appends an opening text and then heading and description pairs, joined by
        // "\n\n" so that a blank line separates every part.
        this.content = new StringBuffer("");
        // Type 1 text is an intro plus five meal heading and description pairs, which makes 11
        // parts and 10 separators.
        if (this.type == 1) {
            contentView = getLayoutInflater().inflate(R.layout.content_bulking_diet, null);
            // setTitle and the title field read the same string resource, so the screen title and
            // the share subject match.
            setTitle(R.string.ActivityNutricionDietaVolumen);
            this.content.append(getString(R.string.ActivityDietaVolumenDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenDesayuno))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenDesayunoDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenAlmuerzo))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenAlmuerzoDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionComida))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenComidaDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenMerienda))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenMeriendaDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenCena))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenCenaDescripcion));
            this.title = getString(R.string.ActivityNutricionDietaVolumen);
        } else if (this.type == 2) {
            // Each branch inflates its own layout; the text built here is used only by Share and
            // is not set on any view in this class.
            contentView = getLayoutInflater().inflate(R.layout.content_cutting_diet, null);
            setTitle(R.string.ActivityNutricionDietaDefinicion);
            this.title = getString(R.string.ActivityNutricionDietaDefinicion);
            this.content.append(getString(R.string.ActivityDietaVolumenDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenDesayuno))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionDesayunoDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenAlmuerzo))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionAlmuerzoDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionComida))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionComidaDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenMerienda))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionMeriendaDescripcion))
                    .append("\n\n").append(getString(R.string.ActivityDietaVolumenCena))
                    .append("\n\n").append(getString(R.string.ActivityDietaDefinicionCenaDescripcion));
        } else if (this.type == 3) {
            contentView = getLayoutInflater().inflate(R.layout.content_supplement, null);
            setTitle(R.string.ActivityNutricionSuplementacion);
            this.title = getString(R.string.ActivityNutricionSuplementacion);
            this.content.append(getString(R.string.ActivitySuplementacionIntroduccion))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo1))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo1Descripcion))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo2))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo2Descripcion))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo3))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo3Descripcion))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo4))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo4Descripcion))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo5))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo5Descripcion))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo6))
                    .append("\n\n").append(getString(R.string.ActivitySuplementacionCampo6Descripcion));
        } else {
            contentView = getLayoutInflater().inflate(R.layout.content_tips, null);
            setTitle(R.string.ActivityNutricionConsejos);
            this.title = getString(R.string.ActivityNutricionConsejos);
            this.content.append(getString(R.string.ActivityConsejosNutricionCampo1))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo1Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo2))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo2Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo3))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo3Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo4))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo4Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo5))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo5Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo6))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo6Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo7))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo7Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo8))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo8Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo9))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo9Descripcion))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo10))
                    .append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo10Descripcion));
        }
        // The inflated page fills rootView in both directions; it is inflated with a null root and
        // only attached here.
        if (contentView != null) {
            rootLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // AdManager is constructed after the page is attached, and no reference to it is kept.
        new AdManager(this, true, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Utils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyLanguage runs before super.onCreate and again on configuration changes, so the
        // strings loaded in setupContent are read after it.
        Utils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet);
        // Read before setupContent, which branches on it.
        this.type = getIntent().getIntExtra("type", 1);
        setupToolbar();
        setupContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        // The shared create_workout_main menu is reused; its action_edit item is relabelled Share
        // here.
        menu.findItem(R.id.action_edit).setTitle(R.string.share);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up and Back both exit with the slide-out-right animation from onBackPressed.
                onBackPressed();
                break;
            case R.id.action_edit:
                // Sends a text/plain ACTION_SEND with the title as subject and the built text as
                // body; the chooser label is the Share string, a space, then the title.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.toString());
                startActivity(Intent.createChooser(shareIntent,
                        getString(R.string.share) + " " + title));
                break;
        }
        // Falls through to super for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
}
