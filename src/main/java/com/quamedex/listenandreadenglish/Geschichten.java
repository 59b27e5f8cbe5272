/*
 * Shows one story: its text and picture, an audio track with play, pause, seeking and a three-step
 * speed control, and a five-question multiple-choice quiz whose best score is saved back to the
 * story record. Creation reads a title and a list position from the starting Intent, then waits
 * for the StoryViewModel to deliver a non-empty story list. Only the first such delivery runs
 * content(), which fills the text and image, binds the quiz views, loads the quiz matching the
 * story's title and prepares the player. The fields mp, state, speed and firstTimePause are shared
 * by the play button, the seek bar, the speed bar and the lifecycle callbacks. A Handler re-posts
 * a Runnable every second to keep the seek bar in step with playback.
 */
package com.quamedex.listenandreadenglish;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quamedex.listenandreadenglish.model.Model;
import com.quamedex.listenandreadenglish.room.Story;
import com.quamedex.listenandreadenglish.room.StoryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only the toolbar, the speed bar and the ad view are bound in onCreate. The text, image, player
 * views and all quiz views are bound later, inside content() and song(), after the story list
 * arrives. Until then those fields are null, which is why onPause checks mp before touching play,
 * sb or sbSpeed.
 */
public class Geschichten extends AppCompatActivity {

    //Nomenclature constants
    private static final String POSITION = "position";
    /**
     * Public so the screen that starts this one can use the same key when it puts the title extra.
     * The value read under this key is used only for the toolbar title.
     */
    public static final String TITLE = "title";

    //Google admob
    private AdView mAdView;
    /**
     * Static, so the field is shared by every instance of this screen rather than held per screen.
     * This class assigns it only on the online branch of onCreate.
     */
    public static AdRequest adRequest; //eine Anzeigeanfrage

    //Create toolbar variable
    Toolbar toolbar;

    //Text and image page variables
    TextView geschichten;
    /**
     * Keeps the raw story text after content() loads it, so the copy button can put exactly that
     * text on the clipboard without reading it back from the TextView.
     */
    String geschichtenString;

    /**
     * Picture for the story, resolved at runtime from a drawable name stored in the story record.
     */
    ImageView img;

    //Variables of the start and stop buttons
    ImageView play;

    //Variables used for song progress
    MediaPlayer mp;
    /**
     * Created with the no-argument constructor while the Activity object is being built, so it is
     * bound to the main thread's Looper and runs the seek-bar Runnable there, where touching views
     * is allowed.
     */
    Handler han = new Handler();
    /**
     * Its maximum is set to the track duration in milliseconds, so every progress value on this
     * bar is a playback position in milliseconds that can be passed straight to seekTo.
     */
    SeekBar sb;
    /**
     * 0 means not playing (the initial state, after a pause, or after onPause), 1 means playing.
     * The play button toggles it, and the seek bar's release handler uses it to decide whether to
     * resume after a seek.
     */
    int state = 0;

    /**
     * The speed bar's listener only ever assigns 0.75, 1.0 or 1.25 here. The value is applied to
     * the player only when playback starts, not while a track is already running.
     */
    float speed = 1.0f; //Initial audio speed
    /**
     * Three-stop control for the playback rate. It is disabled while audio plays and re-enabled on
     * pause, so a new rate only takes effect on the next press of play.
     */
    SeekBar sbSpeed; //Speed control with seekbar

    //Variables used to copy text
    CardView text_kopieren;

    //Verify that the first pause will be made
    int firstTimePause = 0;

    /**
     * Used only for the toolbar title. The quiz is chosen by titleString, the title stored in the
     * story record, so the two can differ without affecting the quiz.
     */
    String title_new;   //Take the title of the page coming from another page
    /**
     * Static and therefore shared across instances of this screen. It is assigned only the first
     * time the observer in init() sees a non-empty list. The quiz check later reads the stored
     * test score and the record's fields from this same list.
     */
    public static List<Story> itemList;
    /**
     * Index into itemList, 0 when the Intent carries no position extra. It must be smaller than
     * the list size, or every itemList.get(position) call throws IndexOutOfBoundsException.
     */
    int position; // Take the position of the title from another page
    /**
     * Title taken from the story record in content(); checkRadio switches on it to pick the
     * questions and answers.
     */
    String titleString;

    /**
     * Source of the story list and the target of the score update made after the quiz is checked.
     */
    private StoryViewModel viewModel;

    /**
     * The order in onCreate matters. setContentView must come before any findViewById.
     * setSupportActionBar must come before getSupportActionBar, which would otherwise return null
     * and make the two setter calls throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the reader, the player and the quiz, so every later
        // findViewById in this class looks in this one view tree.
        setContentView(R.layout.activity_geschichten);

        // ## FireBase ##
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); //Event Logging Objekt

        //toolbar
        title_new = getIntent().getStringExtra(TITLE);
        // getIntExtra falls back to 0, so a caller that omits the position opens the first story
        // in the list.
        position = getIntent().getIntExtra(POSITION, 0);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title_new);
        setSupportActionBar(toolbar);
        // Turns on the toolbar's back arrow, whose press arrives in onOptionsItemSelected as
        // android.R.id.home and finishes the screen.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only registers the list observer. The story views are filled later, asynchronously, when
        // the data arrives, so nothing after this call can rely on itemList or on the views bound
        // in content().
        init();
        // Bound here rather than in song() because the speed listener must exist before playback
        // is set up, and because song() and onPause both enable or disable this bar.
        sbSpeed = findViewById(R.id.sbSpeed);

        // Snaps the speed bar to one of three stops and records the matching playback rate.
        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the bar's own value, which equals the progress argument, so the branch
                // works the same whether the user or the code below changed the bar.
                int prog = sbSpeed.getProgress();
                // Boundaries are strict: 0 to 29 snaps to 0 and 0.75, 71 to 100 snaps to 100 and
                // 1.25, and 30 to 70 inclusive snaps to 50 and 1.0. For example, a drag to 40
                // jumps to 50 at normal speed, and a drag to 80 jumps to 100 at 1.25. Each
                // setProgress call fires this method once more with the snapped value. That value
                // falls in the same band and leaves progress unchanged, so the nested call makes
                // no further change.
                if (prog < 30) {
                    sbSpeed.setProgress(0);
                    speed = 0.75f;
                } else if (prog > 70) {
                    sbSpeed.setProgress(100);
                    speed = 1.25f;
                } else {
                    sbSpeed.setProgress(50);
                    speed = 1.0f;
                }
            }

            // Left empty on purpose, as is the handler below; all snapping is done in
            // onProgressChanged, so nothing needs to happen when a touch begins or ends.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // ## Google Admob ##
        if (isOnline()) {
            //Google ad area
            mAdView = findViewById(R.id.adView);
            // The request is built and the ad loaded only when isOnline() reports an active
            // network.
            adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            //Hide advertising area
            mAdView = findViewById(R.id.adView);
            // GONE removes the ad view from the layout, so when there is no network it takes up no
            // space at all instead of leaving a blank strip.
            mAdView.setVisibility(View.GONE);
        }
    }

    private void init(){
        // Passing the Activity as owner makes the provider return the same StoryViewModel instance
        // across configuration changes of this screen. The AndroidViewModelFactory supplies the
        // Application to the ViewModel's constructor.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(StoryViewModel.class);
        // observe with this as the LifecycleOwner delivers lists only while the screen is at least
        // started and removes the observer when it is destroyed, so no update arrives after
        // onDestroy.
        viewModel.getAllStories().observe(this, new Observer<List<Story>>() {
            @Override
            public void onChanged(List<Story> items) {
                // Null and empty lists are ignored. The firstTime flag lets only the first
                // non-empty list build the screen; every later delivery is dropped entirely, so
                // itemList keeps the list from that first delivery and the views are never
                // rebuilt.
                if (items!=null && items.size()!= 0)
                    if (firstTime) {
                        // itemList must be assigned before content() runs, because content(),
                        // checkRadio and song() all read itemList.get(position).
                        itemList = items;
                        content();
                        // Cleared only after content() returns, so the flag stays true if
                        // content() fails partway.
                        firstTime = false;
                    }
            }
        });
    }

    //Determines the question, the answer selected as true, and the wrong answers according to the title of the clicked story.
    private void checkRadio() {
        // String switch compares with equals, so a label must match the stored title exactly,
        // including case, spaces and punctuation. A null titleString would throw
        // NullPointerException here.
        switch (titleString) {

            // Every case has the same shape: five question texts, five arrays of four answers each
            // with the correct answer first, then addElement(), which records the first entries as
            // correct and shuffles the rest into the buttons. A new story needs a case whose label
            // equals its stored title.
            case "The city where I live":
                radioFrom5Question1.setText("Where does Clark work?");
                radioFrom5Question2.setText("Where do people buy food?");
                radioFrom5Question3.setText("When does Clark go to the cinema?");
                radioFrom5Question4.setText("Who keeps everyone safe?");
                radioFrom5Question5.setText("How does Clark feel about his city?");

                answers1 = new String[]{"in the post office", "in the grocery store", "in an apartment", "in the cinema"};
                answers2 = new String[]{"in the grocery store", "in the cinema", "in the hospital", "in the park"};
                answers3 = new String[]{"Friday", "Monday", "Each day", "The weekend"};
                answers4 = new String[]{"The police", "The doctors", "The children", "The nurses"};
                answers5 = new String[]{"Happy", "Angry", "Sick", "Sad"};

                addElement();
                break;

            case "London":
                radioFrom5Question1.setText("All of the following are true about London except:");
                radioFrom5Question2.setText("Why were Rita and Joanne excited for their trip?");
                radioFrom5Question3.setText("Why couldn\u2019t Rita and Joanne climb Big Ben?");
                radioFrom5Question4.setText("From where did the women receive great overhead views of the city?");
                radioFrom5Question5.setText("Which is not a characteristic of the Queen\u2019s guards?");

                answers1 = new String[]{"It was initially its own country.", "It borders the Thames River to the south.", "It is the capital city of England.", "It is home to the Queen of England."};
                answers2 = new String[]{"They had never before traveled internationally.", "Joanne\u2019s parents recently moved to London.", "They looked forward to spending time on the beach.", "Rita and Joanne love tasting international cuisine."};
                answers3 = new String[]{"The clock tower is closed for renovations.", "They did not bring enough money with them.", "Joanne is afraid of heights.", "To climb the tower requires complicated equipment."};
                answers4 = new String[]{"The London Eye", "Big Ben", "The River Thames", "Buckingham Palace"};
                answers5 = new String[]{"Short attention spans", "Red tunics", "Shiny black boots", "Bearskin hats"};

                addElement();
                break;

            case "My day":
                radioFrom5Question1.setText("What happens first?");
                radioFrom5Question2.setText("What do I like?");
                radioFrom5Question3.setText("How do I go to school?");
                radioFrom5Question4.setText("What do I eat for dinner?");
                radioFrom5Question5.setText("What do I not like?");

                answers1 = new String[]{"Wake up", "Eat lunch", "Walk to school", "Get dressed"};
                answers2 = new String[]{"Books", "Walking home", "Rain", "Going to bed"};
                answers3 = new String[]{"I walk.", "I drive a car.", "I ride the bus.", "I ride a bike."};
                answers4 = new String[]{"Soup", "Sandwich", "Pie", "Apple"};
                answers5 = new String[]{"Going to bed", "Soup", "Playing", "Going to school"};

                addElement();
                break;

            case "Yellowstone National Park":
                radioFrom5Question1.setText("Yellowstone is an important national park in the United States because:");
                radioFrom5Question2.setText("When did Lisa and her friends visit Yellowstone National Park?");
                radioFrom5Question3.setText("Where did Lisa and her friends stay during their visit to the park?");
                radioFrom5Question4.setText("All of the following are animals that Lisa saw during her trip except:");
                radioFrom5Question5.setText("Why did Lisa and her friends wait patiently when visiting Old Faithful?");

                answers1 = new String[]{"It is the country\u2019s first national park.", "It is the most visited U.S. national park.", "It is the most ecologically diverse natural park.", "It is the largest U.S. national park."};
                answers2 = new String[]{"Last autumn", "Last summer", "Last spring", "Last winter"};
                answers3 = new String[]{"At a campground", "In a log cabin", "In a rental home", "At a hotel"};
                answers4 = new String[]{"Wild horses", "Gray wolves", "Grizzly bears", "Bald eagles"};
                answers5 = new String[]{"The geyser took about 40 minutes to erupt.", "They were still wet from swimming in the Boiling River.", "There was a long line to see the geyser.", "They arrived an hour before the geyser opened to the public."};

                addElement();
                break;

            // Example of the first-entry rule: for question 1 the buttons show the four words in
            // shuffled order, and only the button whose text equals "Adaptable" counts as correct.
            case "Plants":
                radioFrom5Question1.setText("Plants are ____, because they can grow in any environment.");
                radioFrom5Question2.setText("A single leaf can ____");
                radioFrom5Question3.setText("Although plants seem simple, they are really ___");
                radioFrom5Question4.setText("Plants can spread their seeds by ___");
                radioFrom5Question5.setText("How do plants manufacture their own food?");

                //True answer = first element
                answers1 = new String[]{"Adaptable", "Easy", "Predictable", "Despicable"};
                answers2 = new String[]{"Grow into a whole new plant", "Explode", "Fly on the wind", "Spread pollen"};
                answers3 = new String[]{"Complicated", "Feisty", "Impossible", "Concrete"};
                answers4 = new String[]{"Attaching them to animal\u2019s fur", "Destroying them", "Mailing them", "Using insects"};
                answers5 = new String[]{"From sunlight", "From other plants", "From the kitchen", "From water"};


                addElement();
                break;

            case "Chicago":
                radioFrom5Question1.setText("Where is Chicago in the United States?");
                radioFrom5Question2.setText("What sport do the Chicago Cubs play in Wrigley Field?");
                radioFrom5Question3.setText("Why was Keith impressed by the Chicago Water Tower?");
                radioFrom5Question4.setText("What event was important for Chicago in 1892?");
                radioFrom5Question5.setText("How did Keith arrive to the rooftop of the Willis Tower?");

                answers1 = new String[]{"The midwest", "The west coast", "The south", "The east coast"};
                answers2 = new String[]{"Baseball", "Football", "Rugby", "Soccer"};
                answers3 = new String[]{"It is one of few landmarks that survived a historical fire.", "It is the tallest building in the city.", "It is the only remaining monument of the World\u2019s Fair.", "It supplies water to the entire population."};
                answers4 = new String[]{"The World\u2019s Fair took place here.", "Wrigley Field was constructed.", "The Great Fire destroyed a large part of the town.", "Jackson Park became open to the public."};
                answers5 = new String[]{"He walked up the interior stairs.", "He used an indoor elevator.", "He took an outdoor elevator.", "He climbed the building\u2019s exterior."};

                addElement();
                break;

            case "Preparing food":
                radioFrom5Question1.setText("What food was cooked?");
                radioFrom5Question2.setText("Where did Jack eat the eggs?");
                radioFrom5Question3.setText("How long did the eggs cook?");
                radioFrom5Question4.setText("What was the chair made of?");
                radioFrom5Question5.setText("Jack cooked in a skillet. What is another word for skillet?");

                answers1 = new String[]{"Eggs", "Rice", "Fish", "Pork"};
                answers2 = new String[]{"At the dining room table", "In front of the TV", "In the kitchen", "In his room"};
                answers3 = new String[]{"2 minutes", "3 minutes", "5 minutes", "10 minutes"};
                answers4 = new String[]{"Wood", "Metal", "We do not know", "Stone"};
                answers5 = new String[]{"Pan", "Oven", "Slow cooker", "Microwave"};

                addElement();
                break;

            case "The most expensive taco":
                radioFrom5Question1.setText("What is not used to make the salsa?");
                radioFrom5Question2.setText("Where does caviar come from?");
                radioFrom5Question3.setText("What is another word for chefs?");
                radioFrom5Question4.setText("What is not true about this taco?");
                radioFrom5Question5.setText("How do the chefs get the beef?");

                answers1 = new String[]{"Water", "Alcohol", "Gold", "Coffee"};
                answers2 = new String[]{"Fish", "Cows", "Pigs", "Chickens"};
                answers3 = new String[]{"Cooks", "Owners", "Bosses", "Moms"};
                answers4 = new String[]{"It is from Japan.", "It contains fish eggs.", "It is made with coffee.", "It has gold in it."};
                answers5 = new String[]{"It arrives by airplane.", "It comes in a truck.", "Cows are killed locally.", "The taco has no beef."};

                addElement();
                break;

            case "Jobs and Professions":
                radioFrom5Question1.setText("Jobs are best defined as which of the following?");
                radioFrom5Question2.setText("Which of the following are types of doctors?");
                radioFrom5Question3.setText("Chefs are culinary professionals who:");
                radioFrom5Question4.setText("Which of the following is not a type of art?");
                radioFrom5Question5.setText("Which of the following professionals are responsible for helping individuals to learn specific information?");

                answers1 = new String[]{"Forms of employment wherein employees perform a service or duty in exchange for financial compensation", "There is no exact definition of jobs", "Activities used to have fun", "Activities used to pass the time"};
                answers2 = new String[]{"A and C", "Dentist", "Nurse", "Dermatologist"};
                answers3 = new String[]{"A and B", "Serve food to diners", "Respond to the preferences of diners", "Prepare foods in commercial settings"};
                answers4 = new String[]{"Scientific reports", "Music", "Paintings", "Writing"};
                answers5 = new String[]{"Teachers/professors", "Farmers", "Doctors", "Police officers"};

                addElement();
                break;

            // The label uses a plain ASCII apostrophe, so the title stored for this story must use
            // the same character or this case never matches.
            case "Valentine's Day":
                radioFrom5Question1.setText("When does Valentine's Day take place in the United States?");
                radioFrom5Question2.setText("What does Valentine's Day technically signify?");
                radioFrom5Question3.setText("Which of the following gifts are commonly given on Valentine's Day?");
                radioFrom5Question4.setText("Besides in the US, where is Valentine's Day celebrated?");
                radioFrom5Question5.setText("Which colors are generally understood to represent Valentine's Day?");

                answers1 = new String[]{"February 14", "A and B", "Throughout February", "February 1"};
                answers2 = new String[]{"The accomplishments of St. Valentine", "None of the above", "The fun of gifts", "Love throughout the ages"};
                answers3 = new String[]{"All of the Above", "Greeting cards", "Flowers", "Chocolates"};
                answers4 = new String[]{"Across the globe", "In the United Kingdom", "In Oceania and Western Europe", "In Europe and South America"};
                answers5 = new String[]{"A and C", "Pink", "Green", "Red"};

                addElement();
                break;

            case "Human body parts and organs":
                radioFrom5Question1.setText("Which of the following body parts is not located on the head or face?");
                radioFrom5Question2.setText("Legs are comprised of which of the following?");
                radioFrom5Question3.setText("How many toes and fingers are on each foot/hand?");
                radioFrom5Question4.setText("The part of the body that contains important organs that aid digestion is:");
                radioFrom5Question5.setText("Which of the following is not a body part/organ on the human body?");

                answers1 = new String[]{"Leg", "Mouth", "Nose", "Eye"};
                answers2 = new String[]{"All of the above", "Thighs", "Calves", "Feet"};
                answers3 = new String[]{"Five", "Two", "Four", "Ten"};
                answers4 = new String[]{"The stomach", "The neck", "The head", "The back"};
                answers5 = new String[]{"Quilt", "Arm", "Head", "Neck"};

                addElement();
                break;

            case "My city":
                radioFrom5Question1.setText("How do I feel about my city?");
                radioFrom5Question2.setText("Why do I want to move?");
                radioFrom5Question3.setText("What does my city not lack?");
                radioFrom5Question4.setText("Which statement is true?");
                radioFrom5Question5.setText("Why do I like to meet new people?");

                answers1 = new String[]{"it\u2019s okay", "it\u2019s fantastic", "it\u2019s horrible", "it\u2019s remarkable"};
                answers2 = new String[]{"to have new experiences", "my city is getting worse", "to find a job", "to get married"};
                answers3 = new String[]{"families and parks", "roads and tourists", "crime and families", "employment and crime"};
                answers4 = new String[]{"I grew up in this city", "none of the above", "I was born in this city", "I moved to this city"};
                answers5 = new String[]{"to hear different ideas", "to eat new foods", "to argue", "to learn new languages"};

                addElement();
                break;

            case "The pet store":
                radioFrom5Question1.setText("What kind of pet did George want, but his parents said no because they were too big?");
                radioFrom5Question2.setText("What kind of pet does NOT live in a cage?");
                radioFrom5Question3.setText("Which kind of pet did NOT scare George?");
                radioFrom5Question4.setText("What kind of pet did George decide he wanted to get for his birthday?");
                radioFrom5Question5.setText("Which pets did George see first?");

                answers1 = new String[]{"A Horse", "A Puppy", "A Kitten", "A Rabbit"};
                answers2 = new String[]{"Goldfish", "Mice/Mouse", "Guinea pigs", "Rabbits"};
                answers3 = new String[]{"The Canaries", "The Snakes", "The Scorpions", "The Spiders"};
                answers4 = new String[]{"Turtle", "Parrot", "Goldfish", "Mouse"};
                answers5 = new String[]{"Dogs and Cats", "Dogs", "Cats", "Turtles"};

                addElement();
                break;

            // The periods and comma are part of the label, so the stored title must contain them
            // exactly.
            case "Washington, D.C.":
                radioFrom5Question1.setText("Why is Washington, D.C. important for the United States?");
                radioFrom5Question2.setText("Which phrase best describes \u201cthe Fourth of July\u201d in the United States?");
                radioFrom5Question3.setText("\u201c1600 Pennsylvania Avenue\u201d represents:");
                radioFrom5Question4.setText("Washington, Jefferson, and Lincoln can best be identified as:");
                radioFrom5Question5.setText("Apart from Capitol Hill, what else does Washington, D.C. offer for tourists to visit?");

                answers1 = new String[]{"It is the nation’s capital.", "It is a great vacation spot.", "It offers the most outdoor tourism.", "It’s where the Fourth of July was first celebrated."};
                answers2 = new String[]{"Independence Day", "American history", "Washington, D.C.", "Capitol Hill"};
                answers3 = new String[]{"The White House’s address", "The name of Stephen’s hotel", "Washington D.C.’s main downtown area", "The location of the Washington Monument"};
                answers4 = new String[]{"Presidents", "War Heroes", "Senators", "Buildings"};
                answers5 = new String[]{"Art galleries and museums", "America’s largest shopping mall", "Tall skyscrapers", "A theme park"};

                addElement();
                break;

            case "The Statue of Liberty":
                radioFrom5Question1.setText("Who gifted the Statue of Liberty to the United States?");
                radioFrom5Question2.setText("What was the Statue of Liberty intended to celebrate?");
                radioFrom5Question3.setText("How many people are permitted to climb the statue’s stairs per day?");
                radioFrom5Question4.setText("From which part of the statue did Claire receive spectacular views of the city?");
                radioFrom5Question5.setText("Why has the Statue of Liberty changed color over time?");

                answers1 = new String[]{"The French", "The Spanish", "The British", "The Dutch"};
                answers2 = new String[]{"A century of American independence", "The end of the Civil War", "Open immigration to the United States", "Economic recovery from the Great Depression"};
                answers3 = new String[]{"240", "150", "100", "400"};
                answers4 = new String[]{"The crown", "The nose", "The eyes", "The mouth"};
                answers5 = new String[]{"Its copper exterior oxidized.", "New York’s poor air quality has eroded the statue.", "It was painted green during restorations.", "The statue is poorly maintained by the city."};

                addElement();
                break;

            case "The Golden Gate Bridge":
                radioFrom5Question1.setText("What two places does the Golden Gate Bridge connect?");
                radioFrom5Question2.setText("San Francisco is situated upon what kind of land mass?");
                radioFrom5Question3.setText("What group of professionals named the bridge a Wonder of the Modern World?");
                radioFrom5Question4.setText("Where is the best place for visitors to enjoy views of the bridge?");
                radioFrom5Question5.setText("How did David’s friends thank him for his hospitality?");

                answers1 = new String[]{"San Francisco and the Marin Headlands", "San Francisco and the Golden Gate National Recreation Area", "San Francisco and Alcatraz Island", "San Francisco and Sacramento"};
                answers2 = new String[]{"A peninsula", "An isthmus", "An island", "A valley"};
                answers3 = new String[]{"engineers", "ecologists", "politicians", "architects"};
                answers4 = new String[]{"Golden Gate National Recreation Area", "Alcatraz Island", "Downtown San Francisco", "A boat tour through San Francisco Bay"};
                answers5 = new String[]{"They gave him a framed photo from their trip.", "They invited him to visit them in New York.", "They bought him dinner at the end of the day.", "They treated him to a picnic in the park."};

                addElement();
                break;

            case "My family at home":
                radioFrom5Question1.setText("Which is another way to describe the family’s house?");
                radioFrom5Question2.setText("The family has how many members?");
                radioFrom5Question3.setText("Who doesn’t enjoy working in the garden?");
                radioFrom5Question4.setText("When does the sister like to read?");
                radioFrom5Question5.setText("When do the family members not eat together?");

                answers1 = new String[]{"little but attractive", "old but cheery", "narrow but suitable", "cramped but cozy"};
                answers2 = new String[]{"four", "five", "three", "two"};
                answers3 = new String[]{"sister", "father", "cousin", "grandmother"};
                answers4 = new String[]{"all of the above", "in the morning", "in the afternoon", "at night"};
                answers5 = new String[]{"at lunch", "all of the above", "at breakfast", "at dinner"};

                addElement();
                break;

            // Capitalization counts: a stored title of "Letter to a friend" would not match this
            // label.
            case "Letter to a Friend":
                radioFrom5Question1.setText("Why is Patrick writing to Fred?");
                radioFrom5Question2.setText("How long has Patrick been out of the country?");
                radioFrom5Question3.setText("Based on the letter, Málaga is most likely located:");
                radioFrom5Question4.setText("The best definition of \u201cpaella\u201d is:");
                radioFrom5Question5.setText("What does Patrick do from Monday to Friday?");

                answers1 = new String[]{"To update Fred about life abroad", "To give Fred travel advice", "To wish Fred a happy birthday", "To offer Fred a job in Spain"};
                answers2 = new String[]{"Six weeks", "One week", "Six months", "One month"};
                answers3 = new String[]{"On the coast", "In the mountains", "In Madrid, the capital", "In a valley"};
                answers4 = new String[]{"A common meal", "A frozen beverage", "A small snack", "A sweet dessert"};
                answers5 = new String[]{"Take college classes", "Offer English lessons", "Travel internationally", "Go out with friends"};

                addElement();
                break;

            case "The Grand Canyon":
                radioFrom5Question1.setText("All of the following is true about the Grand Canyon except:");
                radioFrom5Question2.setText("What geological process best explains how the Grand Canyon formed?");
                radioFrom5Question3.setText("What did Carlos do first during his trip?");
                radioFrom5Question4.setText("Why did Carlos return to some of the hot spots for photographs?");
                radioFrom5Question5.setText("What did Carlos do with his pictures after his trip?");

                answers1 = new String[]{"It is measurements are unknown.", "It is a UNESCO World Heritage Site.", "It is a U.S. National Park.", "It is one of the Seven Wonders of the Natural World."};
                answers2 = new String[]{"River erosion", "A volcanic eruption", "A tsunami", "An earthquake"};
                answers3 = new String[]{"Watch a short film at the visitor center.", "Hike the trails of the Grand Canyon.", "Find different spots to take photographs.", "Participate in a donkey tour along the ridges."};
                answers4 = new String[]{"The sun angle and lighting influences photo quality.", "He realized his camera wasn’t working the first time.", "He accidentally deleted all of his earlier photographs.", "He got lost and needed to retrace his footsteps."};
                answers5 = new String[]{"He posted them on social media.", "He used them as inspiration to write poetry.", "He framed the photos to decorate his home.", "He had them developed and created an album."};

                addElement();
                break;

            case "Dinner preparation":
                radioFrom5Question1.setText("Where did Montie put the napkins?");
                radioFrom5Question2.setText("What did Montie put on the left side of the plate?");
                radioFrom5Question3.setText("Montie placed a cloth napkin next to each plate. Which word could the author use to say the same thing?");
                radioFrom5Question4.setText("Who was Montie expecting for dinner?");
                radioFrom5Question5.setText("What should Montie do next?");

                answers1 = new String[]{"next to each plate", "he did not use napkins", "under each plate", "on top of each plate"};
                answers2 = new String[]{"a knife", "a water glass", "a spoon", "a fork"};
                answers3 = new String[]{"linen", "paper", "material", "fabric"};
                answers4 = new String[]{"his mom", "noone", "his dad", "the text does not say"};
                answers5 = new String[]{"Answer the door.", "Put food on the table.", "Take a nap.", "Make sure the food is not burning."};

                addElement();
                break;

            case "The Empire State Building":
                radioFrom5Question1.setText("Which is not a popular reason that tourists come to New York City?");
                radioFrom5Question2.setText("The Empire State Building has been featured in more than how many films?");
                radioFrom5Question3.setText("Why was Matthew excited for his trip to the Empire State Building?");
                radioFrom5Question4.setText("How did Matthew arrive to the top of the building?");
                radioFrom5Question5.setText("Which is not a landmark that Matthew clearly viewed from the observatory?");

                answers1 = new String[]{"Relaxing on its beaches", "Watching a performance", "Sightseeing", "Shopping"};
                answers2 = new String[]{"90", "86", "1931", "102"};
                answers3 = new String[]{"He appreciates architecture and historical buildings.", "He received a free ticket to the rooftop observatories.", "He had never been to a city before.", "He works as a photographer of city skylines."};
                answers4 = new String[]{"He took an elevator.", "He climbed the building.", "He rode a helicopter.", "He walked up the stairs."};
                answers5 = new String[]{"JFK International Airport", "The Statue of Liberty", "Times Square", "The Brooklyn Bridge"};

                addElement();
                break;

            case "Los Angeles":
                radioFrom5Question1.setText("For how long did Stephanie visit Los Angeles?");
                radioFrom5Question2.setText("What is not a popular landmark for tourists to visit in Hollywood?");
                radioFrom5Question3.setText("To whom are the brass stars dedicated?");
                radioFrom5Question4.setText("What specifically gave Stephanie a spectacular view of the city and coast?");
                radioFrom5Question5.setText("Which of the following does not describe Los Angeles?");

                answers1 = new String[]{"A weekend", "A month", "Overnight", "An afternoon"};
                answers2 = new String[]{"A Ferris wheel", "The Hollywood Sign", "The Walk of Fame", "Universal Studios"};
                answers3 = new String[]{"All of the above", "Musicians", "Actors and actresses", "Film directors"};
                answers4 = new String[]{"The Ferris wheel", "The skyscrapers", "Santa Monica Pier", "The Hollywood Sign"};
                answers5 = new String[]{"Stephanie’s hometown", "A coastal city", "An entertainment capital", "A popular tourist destination"};

                addElement();
                break;

            case "The House":
                radioFrom5Question1.setText("How many children do Mr. and Mrs. Smith have?");
                radioFrom5Question2.setText("Who cooks in the kitchen?");
                radioFrom5Question3.setText("Where does the family eat?");
                radioFrom5Question4.setText("How many bedrooms are in the house?");
                radioFrom5Question5.setText("What do John and Sarah do in the garden?");

                answers1 = new String[]{"One son and one daughter", "One daughter", "No children", "One son"};
                answers2 = new String[]{"Father", "Sarah", "John", "Mother"};
                answers3 = new String[]{"Dining room", "Living room", "Bedroom", "Kitchen"};
                answers4 = new String[]{"Two", "One", "Three", "Four"};
                answers5 = new String[]{"Play", "Brush their teeth", "Cook", "Sleep"};

                addElement();
                break;

            case "Food":
                radioFrom5Question1.setText("What is a grocery store?");
                radioFrom5Question2.setText("Fresh fruits and vegetables are collectively referred to as which of the following terms?");
                radioFrom5Question3.setText("What are staples?");
                radioFrom5Question4.setText("More vegetables are stocked in grocery stores than fruits because:");
                radioFrom5Question5.setText("\u201c\u2009Fresh\u201c groceries are:");

                answers1 = new String[]{"An establishment that distributes foods, drinks, household products, and other items that're used by the typical consumer", "A place to sell and trade goods", "There are several definitions of a grocery store", "An establishment that cooks food for customers"};
                answers2 = new String[]{"Produce", "Famine", "Veggies", "Feggies"};
                answers3 = new String[]{"Foods that play a prominent role in the average diet", "Green fruits and vegetables", "Rare foods", "Small pieces of metal used to hold papers together"};
                answers4 = new String[]{"Fruits stay fresh for less time than vegetables", "A and B", "Grocery store managers prefer fruits", "Vegetables are more popular than fruits, generally speaking"};
                answers5 = new String[]{"All of the Above", "Charged by the pound", "Measured manually", "Prepared by employees"};

                addElement();
                break;

            case "Miami":
                radioFrom5Question1.setText("In comparison to Christina’s hometown, Miami’s winter weather is:");
                radioFrom5Question2.setText("Why was Christina motivated to visit the Miami Seaquarium?");
                radioFrom5Question3.setText("Which of the following animals would not be found in the Everglades?");
                radioFrom5Question4.setText("Little Havana’s identity is based on what particular culture?");
                radioFrom5Question5.setText("What was Christina’s favorite part about her trip to Miami?");

                answers1 = new String[]{"Warmer", "Cooler", "The Same", "More humid"};
                answers2 = new String[]{"Miami’s coastal location inspired her.", "She wanted to protest animal rights.", "She hoped to photograph the sea creatures.", "The Seaquarium was recently constructed."};
                answers3 = new String[]{"Dolphins", "Birds", "Crocodiles", "Snakes"};
                answers4 = new String[]{"Cuban culture", "Mexican culture", "American culture", "Dominican culture"};
                answers5 = new String[]{"Touring Little Havana", "Visiting the Miami Seaquarium", "Hiking the trails of the Everglades", "Sunbathing on the beach"};

                addElement();
                break;

            case "My Wonderful Family":
                radioFrom5Question1.setText("My mother is a...");
                radioFrom5Question2.setText("My house is near the...");
                radioFrom5Question3.setText("How old was I when my grandmother came?");
                radioFrom5Question4.setText("On the weekends, we...");
                radioFrom5Question5.setText("My sister is kind, but also...");

                answers1 = new String[]{"Nurse", "Writer", "Waitress", "Doctor"};
                answers2 = new String[]{"Mountains", "City", "Italy", "Monastery"};
                answers3 = new String[]{"Two years old", "Just born", "Three years old", "Ten years old"};
                answers4 = new String[]{"Play board games together", "Clean the house", "Go to a movie", "Cook pasta"};
                answers5 = new String[]{"Nervous", "Mean", "Strong", "Quiet"};

                addElement();
                break;

            case "Going to work in the morning":
                radioFrom5Question1.setText("When does he wake up every morning?");
                radioFrom5Question2.setText("How is driving during the morning rush hour?");
                radioFrom5Question3.setText("Which kind of music CD’s does he enjoy listening to in the car?");
                radioFrom5Question4.setText("How long might the evening drive back home take?");
                radioFrom5Question5.setText("What else does he think he could even do if he took a train to work?");

                answers1 = new String[]{"Early in the morning", "At exactly 6:00 AM", "Late in the morning", "After the morning rush hour"};
                answers2 = new String[]{"Not very enjoyable", "Not as much fun as walking", "It’s relaxing", "It’s classical"};
                answers3 = new String[]{"Classical", "Disco", "Jazz", "Heavy metal"};
                answers4 = new String[]{"Around 70 minutes", "50 minutes", "70 kilometers", "Less than the drive in the morning"};
                answers5 = new String[]{"Read a novel", "Write a book", "Sing songs", "Do crossword puzzles"};

                addElement();
                break;

            case "At school":
                radioFrom5Question1.setText("What is the class that is Lucas\u2019 teacher tells him he is a good pupil?");
                radioFrom5Question2.setText("What class that Lucas goes to is all about exercising?");
                radioFrom5Question3.setText("What is the one where Lucas draws on paper with pencils and crayons and sometimes uses a ruler?");
                radioFrom5Question4.setText("Who is the person that check on the students during lunch to make sure that all the students are well behaved?");
                radioFrom5Question5.setText("In which class did Lucas work with a classmate together?");

                answers1 = new String[]{"English", "Gym", "Art", "Science"};
                answers2 = new String[]{"Gym", "Science", "History", "Art"};
                answers3 = new String[]{"Art", "Mathematics", "History", "Science"};
                answers4 = new String[]{"Principal/Headmaster", "Classmate", "Teacher", "Friend"};
                answers5 = new String[]{"Science", "English", "History", "Gym"};

                addElement();
                break;

            case "Halloween":
                radioFrom5Question1.setText("When does Halloween take place?");
                radioFrom5Question2.setText("What day of the week does Halloween fall on?");
                radioFrom5Question3.setText("How do most children celebrate Halloween?");
                radioFrom5Question4.setText("One can expect to see all of the following types of decorations on Halloween except:");
                radioFrom5Question5.setText("Some adults celebrate Halloween in which of the following ways?");

                answers1 = new String[]{"31 October", "25 December", "14 February", "Eight weeks before Christmas"};
                answers2 = new String[]{"Halloween's day of the week varies by year", "Halloween is always on Monday", "Halloween is always on Friday", "Halloween is always on Saturday"};
                answers3 = new String[]{"By dressing in costume and trick-or-treating", "By hanging ornaments on a Christmas tree", "By producing candies", "By studying schoolwork"};
                answers4 = new String[]{"Snowflakes and ribbons", "Spiders and other bugs", "Gravestones and zombies", "Vampires"};
                answers5 = new String[]{"Attending Halloween parties", "Trick-or-treating", "Buying Christmas gifts", "Going to bed early"};

                addElement();
                break;

            case "My morning routine":
                radioFrom5Question1.setText("Which two places are near each other?");
                radioFrom5Question2.setText("Which child is older?");
                radioFrom5Question3.setText("What happens in the car each morning?");
                radioFrom5Question4.setText("What happens at the office?");
                radioFrom5Question5.setText("When does Bob get his second cup of coffee?");

                answers1 = new String[]{"son’s school and office", "home and office", "home and daughter’s school", "daughter’s school and office"};
                answers2 = new String[]{"daughter", "same age", "son", "not sure"};
                answers3 = new String[]{"son sleeps and daughter sings", "daughter reads and son sleeps", "son and daughter talk", "father and daughter tell jokes"};
                answers4 = new String[]{"Bob gets a big cup of hot coffee", "all of the above", "Bob gives all his workmates a big cup of hot coffee", "workmates give Bob a big cup of hot coffee"};
                answers5 = new String[]{"after reading his email", "before greeting his coworkers", "before reading his email", "after driving the children home"};

                addElement();
                break;

            case "Thanksgiving":
                radioFrom5Question1.setText("When is Thanksgiving celebrated in the US?");
                radioFrom5Question2.setText("Which event(s) began the tradition of Thanksgiving?");
                radioFrom5Question3.setText("Which food(s) are often prepared for Thanksgiving dinner?");
                radioFrom5Question4.setText("Where is Thanksgiving celebrated?");
                radioFrom5Question5.setText("What is the meaning of Thanksgiving's federal holiday status?");

                answers1 = new String[]{"The Fourth Thursday in November", "Throughout November", "Four weeks before Christmas", "November 25"};
                answers2 = new String[]{"A and C", "An address delivered by President Lincoln", "Nobody is certain", "The pilgrims' food-creation success and largescale celebratory dinner"};
                answers3 = new String[]{"All of the above", "Stuffing", "Potatoes", "Turkey"};
                answers4 = new String[]{"Throughout North America and some other parts of the world, albeit in different forms and on different dates", "In English speaking countries", "Only in Canada", "Only in America"};
                answers5 = new String[]{"All federal employees and many other workers are given a day off for Thanksgiving", "It's difficult to say for sure", "Only federal government employees celebrate Thanksgiving", "The federal government instructs all citizens to celebrate Thanksgiving"};

                addElement();
                break;

            case "The four seasons":
                radioFrom5Question1.setText("In America, students are given roughly two months off from school during which season?");
                radioFrom5Question2.setText("Christmas and New Year's Eve take place during which season?");
                radioFrom5Question3.setText("Autumn is characterized by:");
                radioFrom5Question4.setText("Which of the four seasons is the longest?");
                radioFrom5Question5.setText("Which season is thought of by many as a \u201cthaw\u201d?");

                answers1 = new String[]{"Summer", "Autumn", "Winter", "Spring"};
                answers2 = new String[]{"Winter", "Autumn", "Spring", "Summer"};
                answers3 = new String[]{"All of the above", "Falling leaves", "Thanksgiving", "Halloween"};
                answers4 = new String[]{"Summer", "Winter", "Autumn", "Spring"};
                answers5 = new String[]{"Spring", "Autumn", "Winter", "Summer"};

                addElement();
                break;

            case "My name is John":
                radioFrom5Question1.setText("Where does John Smith go to college?");
                radioFrom5Question2.setText("What is John Smith\u2019s hardest course?");
                radioFrom5Question3.setText("Who shares a house with John Smith?");
                radioFrom5Question4.setText("How old is John Smith\u2019s younger brother?");
                radioFrom5Question5.setText("What does John Smith\u2019s Mom bring him when they visit?");

                answers1 = new String[]{"New York", "Paris", "Berlin", "Boston"};
                answers2 = new String[]{"English", "Art", "French", "Math"};
                answers3 = new String[]{"Bill, Tony, and Paul", "Anna, Margaret, and Tanya", "Bill, John, and Tom", "Frank, Tony, and Mike"};
                answers4 = new String[]{"fourteen", "eleven", "thirteen", "seven"};
                answers5 = new String[]{"Sweets and candy", "Flowers and coffee", "Candy and ice cream", "Fruits and vegetables"};

                addElement();
                break;

            case "Christmas":
                radioFrom5Question1.setText("On what date does Christmas take place?");
                radioFrom5Question2.setText("Which mythical figure is said to deliver presents on Christmas?");
                radioFrom5Question3.setText("How are children's present requests said to be granted or denied on Christmas?");
                radioFrom5Question4.setText("Which parties are said to help Santa Claus make and deliver presents?");
                radioFrom5Question5.setText("On Christmas, where are presents typically found?");

                answers1 = new String[]{"25th December", "31st December", "20th December", "The date varies from year to year"};
                answers2 = new String[]{"Santa Claus", "Christmas Angel", "Saint Patrick", "The Easter Bunny"};
                answers3 = new String[]{"By reviewing their presence on either the \u201c\u2009Good\u201d or \u201cNaughty\u201d List", "Nobody is quite sure", "Through a specially designed mathematical formula", "Randomly"};
                answers4 = new String[]{"A and C", "Magical reindeer", "He performs the work himself", "Elves"};
                answers5 = new String[]{"Underneath the Christmas tree and in stockings", "In the mailbox", "In the chimney", "Hidden throughout the house"};

                addElement();
                break;

            case "A great summer vacation":
                radioFrom5Question1.setText("What city did they go to for their summer vacation?");
                radioFrom5Question2.setText("How long was the summer vacation?");
                radioFrom5Question3.setText("What did their hotel room have?");
                radioFrom5Question4.setText("Who got tired walking in the Louvre museum?");
                radioFrom5Question5.setText("What did Steve enjoy the most?");

                answers1 = new String[]{"Paris", "Louvre", "Latin", "Lyon"};
                answers2 = new String[]{"Eight days", "Two weeks", "Eight weeks", "One week"};
                answers3 = new String[]{"A balcony", "A refrigerator", "A bottle of wine", "A view of the metro"};
                answers4 = new String[]{"Henry", "Harry", "Steve", "Seine"};
                answers5 = new String[]{"The hotel breakfast and the croissants", "The cafes along the river Seine", "The Latin Quarter and the balcony", "The wine and the food"};

                addElement();
                break;

            case "San Francisco":
                radioFrom5Question1.setText("What was the purpose of Diane\u2019s visit to San Francisco, California?");
                radioFrom5Question2.setText("Visitors can do all of the following at the Golden Gate National Recreation Area except for:");
                radioFrom5Question3.setText("Where did Diane and her friends go on the second day of her visit?");
                radioFrom5Question4.setText("How did Diane and her friends arrive to Alcatraz Island?");
                radioFrom5Question5.setText("What was Diane\u2019s favorite part about her trip to San Francisco?");

                answers1 = new String[]{"She was visiting friends who lived there.", "She wanted to tour the city.", "She wanted to see its famous bridge.", "She was visiting for a job interview."};
                answers2 = new String[]{"Ride the trolleys", "Take photographs", "Have a picnic", "Hike the trails"};
                answers3 = new String[]{"Alcatraz Island", "The Golden Gate National Recreation Area", "Downtown San Francisco", "The Golden Gate Bridge"};
                answers4 = new String[]{"By boat", "By foot", "By trolley", "By car"};
                answers5 = new String[]{"Her trolley rides in the downtown area", "Her final dinner with her friends", "Her visit to the Golden Gate Bridge", "Her tour of Alcatraz Island"};

                addElement();
                break;

            case "Our Vacation":
                radioFrom5Question1.setText("My favorite beach is...");
                radioFrom5Question2.setText("What animals do I see in the water?");
                radioFrom5Question3.setText("How many shells did I find last year?");
                radioFrom5Question4.setText("What do I want to learn this year?");
                radioFrom5Question5.setText("Where did I put my shells last year?");

                answers1 = new String[]{"Emerson Beach", "Surf Beach", "Long Beach", "Palm Beach"};
                answers2 = new String[]{"Dolphins", "Sharks", "Starfish", "Dogs"};
                answers3 = new String[]{"Fifteen", "Five", "Fifty", "Twelve"};
                answers4 = new String[]{"Surfing", "Swimming", "How to find shells", "Sailing"};
                answers5 = new String[]{"In my room", "In a box", "In Florida", "In the garage"};

                addElement();
                break;

            case "Las Vegas":
                radioFrom5Question1.setText("When did John travel to Las Vegas?");
                radioFrom5Question2.setText("What is an activity that a tourist cannot do on The Strip?");
                radioFrom5Question3.setText("Which best describes the purpose of the Las Vegas Strip?");
                radioFrom5Question4.setText("Explain why John liked his visit to the Grand Canyon.");
                radioFrom5Question5.setText("What does it mean that Las Vegas is a \u201ccity that never sleeps\u201d?");

                answers1 = new String[]{"Last spring", "Last summer", "Yesterday", "Last weekend"};
                answers2 = new String[]{"Visit the Grand Canyon", "Stay overnight", "Eat", "Shop"};
                answers3 = new String[]{"It offers a lot of activities for tourists.", "There are too many neon lights.", "It keeps tourists safe.", "It is a 2.5 mile stretch."};
                answers4 = new String[]{"The setting was very different from downtown Las Vegas.", "The Grand Canyon offers a breathtaking view.", "John does not enjoy spending time in cities.", "It is one of the Seven Natural Wonders of the World."};
                answers5 = new String[]{"Las Vegas offers exciting activities at all hours.", "There is too much noise here for people to sleep.", "The neon lights keep people awake at night.", "A lot of people here have sleep disorders."};

                addElement();
                break;

            // As in every case, the label's capitalization must match the stored title exactly.
            case "Going to the Supermarket":
                radioFrom5Question1.setText("What item did Martha pick up on sale in the fruits and vegetables section?");
                radioFrom5Question2.setText("Which item did Martha buy 5 pounds of in the meat and dairy section?");
                radioFrom5Question3.setText("How much bread did Martha get while she was shopping at the grocery store?");
                radioFrom5Question4.setText("What item did Martha have to go back for at the end of her shopping trip?");
                radioFrom5Question5.setText("How many bags of salad die martha choose?");

                answers1 = new String[]{"Three bananas", "Two bags of salad", "Six apples", "Four mushrooms"};
                answers2 = new String[]{"Five pounds of meat", "Five pounds of cheese", "Five pounds of fish", "Five pounds of milk"};
                answers3 = new String[]{"Four loaves of bread", "Three loaves of bread", "One loaf of bread", "Two loaves of bread"};
                answers4 = new String[]{"one container of salt", "one dozen eggs", "a bag of cherries", "a block of cheese"};
                answers5 = new String[]{"Two", "Three", "Four", "Five"};

                addElement();
                break;

            case "Boston":
                radioFrom5Question1.setText("What period of American history did Jean and her family learn about in Boston?");
                radioFrom5Question2.setText("What route did Jean and her family follow to visit 16 historical sites?");
                radioFrom5Question3.setText("All of the following prevented Jean and her family from getting lost except:");
                radioFrom5Question4.setText("What important historical event took place in Boston Harbor?");
                radioFrom5Question5.setText("The Boston Common contains a burial ground for:");

                answers1 = new String[]{"The American Revolution", "The Civil War", "The Prohibition Era", "The Great Depression"};
                answers2 = new String[]{"The Freedom Trail", "The North End", "Paul Revere Road", "The Boston Common"};
                answers3 = new String[]{"Following a knowledgeable tour guide", "Having access to a map", "The red markings on the road", "The clear city signs"};
                answers4 = new String[]{"The Boston Tea Party", "The Revolutionary War", "The Haymarket Riots", "The Boston Common"};
                answers5 = new String[]{"Heroes of the American Revolution", "Colonial Boston\u2019s elite families", "Native Americans", "Fallen British soldiers"};

                addElement();
                break;

            case "Days of the week":
                radioFrom5Question1.setText("How many days of the week are there?");
                radioFrom5Question2.setText("What is the weekend?");
                radioFrom5Question3.setText("Which day of the week is sometimes referred to as \u201c\u2009hump day\u201d?");
                radioFrom5Question4.setText("Which day of the week is perhaps the most exciting, in terms of plans and activities?");
                radioFrom5Question5.setText("A regular work week begins on which day?");

                answers1 = new String[]{"seven", "six", "three", "five"};
                answers2 = new String[]{"Saturday and Sunday", "Friday and Saturday", "Thursday and Sunday", "Wednesday and Friday"};
                answers3 = new String[]{"Wednesday", "Saturday", "Thursday", "Tuesday"};
                answers4 = new String[]{"Saturday", "Wednesday", "Sunday", "Monday"};
                answers5 = new String[]{"Monday", "Friday", "Sunday", "Thursday"};

                addElement();
                break;

            // A title with no case sets no question texts and never calls addElement(), so no
            // check listener is installed and the quiz views keep whatever the layout gives them.
            default:
                break;
        }
    }

    //Questions and answers
    String answers1[];
    String answers2[];
    String answers3[];
    String answers4[];
    String answers5[];

    //Models of the answers
    List<Model> answerList1 = new ArrayList<>();
    List<Model> answerList2 = new ArrayList<>();
    List<Model> answerList3 = new ArrayList<>();
    List<Model> answerList4 = new ArrayList<>();
    List<Model> answerList5 = new ArrayList<>();

    //Correct answers
    String correctAnswer1;
    String correctAnswer2;
    String correctAnswer3;
    String correctAnswer4;
    String correctAnswer5;

    //add questions and answers in the list
    private void addElement() {
        // Builds one Model per answer string for all five questions in a single pass. The loop
        // bound comes from answers1 alone, which is why the five arrays must be equally long.
        for (int i = 0; i < answers1.length; i++) {
            answerList1.add(new Model(answers1[i]));
            answerList2.add(new Model(answers2[i]));
            answerList3.add(new Model(answers3[i]));
            answerList4.add(new Model(answers4[i]));
            answerList5.add(new Model(answers5[i]));

        }

        // Must run before the shuffle below, since after shuffling index 0 of the lists is random.
        // The arrays themselves are not shuffled, so index 0 of each array still holds the correct
        // answer.
        correctAnswer1 = answers1[0];
        correctAnswer2 = answers2[0];
        correctAnswer3 = answers3[0];
        correctAnswer4 = answers4[0];
        correctAnswer5 = answers5[0];

        // Each list is shuffled independently with Collections' default random source. The correct
        // answer therefore lands on a different button for each question and may move each time
        // the screen is opened.
        Collections.shuffle(answerList1);
        Collections.shuffle(answerList2);
        Collections.shuffle(answerList3);
        Collections.shuffle(answerList4);
        Collections.shuffle(answerList5);

        // Button n of each group shows list entry n-1, so the shuffled order decides the on-screen
        // order. The indexes 0 to 3 require at least four entries per list, or get throws
        // IndexOutOfBoundsException.
        rf5radio1Answer1.setText(answerList1.get(0).getQuestiin());
        rf5radio1Answer2.setText(answerList1.get(1).getQuestiin());
        rf5radio1Answer3.setText(answerList1.get(2).getQuestiin());
        rf5radio1Answer4.setText(answerList1.get(3).getQuestiin());

        rf5radio2Answer1.setText(answerList2.get(0).getQuestiin());
        rf5radio2Answer2.setText(answerList2.get(1).getQuestiin());
        rf5radio2Answer3.setText(answerList2.get(2).getQuestiin());
        rf5radio2Answer4.setText(answerList2.get(3).getQuestiin());

        rf5radio3Answer1.setText(answerList3.get(0).getQuestiin());
        rf5radio3Answer2.setText(answerList3.get(1).getQuestiin());
        rf5radio3Answer3.setText(answerList3.get(2).getQuestiin());
        rf5radio3Answer4.setText(answerList3.get(3).getQuestiin());

        rf5radio4Answer1.setText(answerList4.get(0).getQuestiin());
        rf5radio4Answer2.setText(answerList4.get(1).getQuestiin());
        rf5radio4Answer3.setText(answerList4.get(2).getQuestiin());
        rf5radio4Answer4.setText(answerList4.get(3).getQuestiin());

        rf5radio5Answer1.setText(answerList5.get(0).getQuestiin());
        rf5radio5Answer2.setText(answerList5.get(1).getQuestiin());
        rf5radio5Answer3.setText(answerList5.get(2).getQuestiin());
        rf5radio5Answer4.setText(answerList5.get(3).getQuestiin());

        // Grades the whole quiz when the check card is tapped, colours the answers, saves a better
        // score and shows the result.
        rf5Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once a view is not clickable, user taps no longer reach this listener, so
                // grading and the increments to correctAnswers happen only once.
                rf5Check.setClickable(false);

                // The loop bound comes from group 1 alone and is reused for the other four groups,
                // so each group needs at least as many children as group 1. Disabling the children
                // freezes the choices after grading.
                for (int i = 0; i < radioFrom5Group1.getChildCount(); i++) {
                    radioFrom5Group1.getChildAt(i).setEnabled(false);
                    radioFrom5Group2.getChildAt(i).setEnabled(false);
                    radioFrom5Group3.getChildAt(i).setEnabled(false);
                    radioFrom5Group4.getChildAt(i).setEnabled(false);
                    radioFrom5Group5.getChildAt(i).setEnabled(false);
                }

                //A selected correct answer is colored green, a selected wrong one red; the correct answer is always marked green.
                if (rf5radio1Answer1.isChecked()) {
                    if (correctAnswer1.equals(rf5radio1Answer1.getText())) {
                        rf5radio1Answer1.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio1Answer1.setTextColor(Color.RED);
                    }
                }
                if (rf5radio1Answer2.isChecked()) {
                    if (correctAnswer1.equals(rf5radio1Answer2.getText())) {
                        rf5radio1Answer2.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio1Answer2.setTextColor(Color.RED);
                    }
                }
                if (rf5radio1Answer3.isChecked()) {
                    if (correctAnswer1.equals(rf5radio1Answer3.getText())) {
                        rf5radio1Answer3.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio1Answer3.setTextColor(Color.RED);
                    }
                }
                if (rf5radio1Answer4.isChecked()) {
                    if (correctAnswer1.equals(rf5radio1Answer4.getText())) {
                        rf5radio1Answer4.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio1Answer4.setTextColor(Color.RED);
                    }
                }
                // Runs whatever the user chose, so the correct button ends up green even after a
                // wrong pick. When none of the first three texts matches, button 4 is assumed to
                // hold the correct answer and is coloured green.
                if (correctAnswer1.equals(rf5radio1Answer1.getText())) {
                    rf5radio1Answer1.setTextColor(Color.GREEN);
                } else if (correctAnswer1.equals(rf5radio1Answer2.getText())) {
                    rf5radio1Answer2.setTextColor(Color.GREEN);
                } else if (correctAnswer1.equals(rf5radio1Answer3.getText())) {
                    rf5radio1Answer3.setTextColor(Color.GREEN);
                } else {
                    rf5radio1Answer4.setTextColor(Color.GREEN);
                }


                // Question 2 is graded in the same way as question 1, comparing group 2's buttons
                // against correctAnswer2.
                if (rf5radio2Answer1.isChecked()) {
                    if (correctAnswer2.equals(rf5radio2Answer1.getText())) {
                        rf5radio2Answer1.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio2Answer1.setTextColor(Color.RED);
                    }
                }
                if (rf5radio2Answer2.isChecked()) {
                    if (correctAnswer2.equals(rf5radio2Answer2.getText())) {
                        rf5radio2Answer2.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio2Answer2.setTextColor(Color.RED);
                    }
                }
                if (rf5radio2Answer3.isChecked()) {
                    if (correctAnswer2.equals(rf5radio2Answer3.getText())) {
                        rf5radio2Answer3.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio2Answer3.setTextColor(Color.RED);
                    }
                }
                if (rf5radio2Answer4.isChecked()) {
                    if (correctAnswer2.equals(rf5radio2Answer4.getText())) {
                        rf5radio2Answer4.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio2Answer4.setTextColor(Color.RED);
                    }
                }
                if (correctAnswer2.equals(rf5radio2Answer1.getText())) {
                    rf5radio2Answer1.setTextColor(Color.GREEN);
                } else if (correctAnswer2.equals(rf5radio2Answer2.getText())) {
                    rf5radio2Answer2.setTextColor(Color.GREEN);
                } else if (correctAnswer2.equals(rf5radio2Answer3.getText())) {
                    rf5radio2Answer3.setTextColor(Color.GREEN);
                } else {
                    rf5radio2Answer4.setTextColor(Color.GREEN);
                }


                // Question 3 follows the same pattern: the selection is judged first, then the
                // correct button is marked green.
                if (rf5radio3Answer1.isChecked()) {
                    if (correctAnswer3.equals(rf5radio3Answer1.getText())) {
                        rf5radio3Answer1.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio3Answer1.setTextColor(Color.RED);
                    }
                }
                if (rf5radio3Answer2.isChecked()) {
                    if (correctAnswer3.equals(rf5radio3Answer2.getText())) {
                        rf5radio3Answer2.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio3Answer2.setTextColor(Color.RED);
                    }
                }
                if (rf5radio3Answer3.isChecked()) {
                    if (correctAnswer3.equals(rf5radio3Answer3.getText())) {
                        rf5radio3Answer3.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio3Answer3.setTextColor(Color.RED);
                    }
                }
                if (rf5radio3Answer4.isChecked()) {
                    if (correctAnswer3.equals(rf5radio3Answer4.getText())) {
                        rf5radio3Answer4.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio3Answer4.setTextColor(Color.RED);
                    }
                }
                if (correctAnswer3.equals(rf5radio3Answer1.getText())) {
                    rf5radio3Answer1.setTextColor(Color.GREEN);
                } else if (correctAnswer3.equals(rf5radio3Answer2.getText())) {
                    rf5radio3Answer2.setTextColor(Color.GREEN);
                } else if (correctAnswer3.equals(rf5radio3Answer3.getText())) {
                    rf5radio3Answer3.setTextColor(Color.GREEN);
                } else {
                    rf5radio3Answer4.setTextColor(Color.GREEN);
                }


                // Question 4 follows the same pattern, using correctAnswer4.
                if (rf5radio4Answer1.isChecked()) {
                    if (correctAnswer4.equals(rf5radio4Answer1.getText())) {
                        rf5radio4Answer1.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio4Answer1.setTextColor(Color.RED);
                    }
                }
                if (rf5radio4Answer2.isChecked()) {
                    if (correctAnswer4.equals(rf5radio4Answer2.getText())) {
                        rf5radio4Answer2.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio4Answer2.setTextColor(Color.RED);
                    }
                }
                if (rf5radio4Answer3.isChecked()) {
                    if (correctAnswer4.equals(rf5radio4Answer3.getText())) {
                        rf5radio4Answer3.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio4Answer3.setTextColor(Color.RED);
                    }
                }
                if (rf5radio4Answer4.isChecked()) {
                    if (correctAnswer4.equals(rf5radio4Answer4.getText())) {
                        rf5radio4Answer4.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio4Answer4.setTextColor(Color.RED);
                    }
                }
                if (correctAnswer4.equals(rf5radio4Answer1.getText())) {
                    rf5radio4Answer1.setTextColor(Color.GREEN);
                } else if (correctAnswer4.equals(rf5radio4Answer2.getText())) {
                    rf5radio4Answer2.setTextColor(Color.GREEN);
                } else if (correctAnswer4.equals(rf5radio4Answer3.getText())) {
                    rf5radio4Answer3.setTextColor(Color.GREEN);
                } else {
                    rf5radio4Answer4.setTextColor(Color.GREEN);
                }


                // Question 5 follows the same pattern. After it, correctAnswers holds this
                // attempt's total from 0 to 5.
                if (rf5radio5Answer1.isChecked()) {
                    if (correctAnswer5.equals(rf5radio5Answer1.getText())) {
                        rf5radio5Answer1.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio5Answer1.setTextColor(Color.RED);
                    }
                }
                if (rf5radio5Answer2.isChecked()) {
                    if (correctAnswer5.equals(rf5radio5Answer2.getText())) {
                        rf5radio5Answer2.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio5Answer2.setTextColor(Color.RED);
                    }
                }
                if (rf5radio5Answer3.isChecked()) {
                    if (correctAnswer5.equals(rf5radio5Answer3.getText())) {
                        rf5radio5Answer3.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio5Answer3.setTextColor(Color.RED);
                    }
                }
                if (rf5radio5Answer4.isChecked()) {
                    if (correctAnswer5.equals(rf5radio5Answer4.getText())) {
                        rf5radio5Answer4.setTextColor(Color.GREEN);
                        correctAnswers++;
                    } else {
                        rf5radio5Answer4.setTextColor(Color.RED);
                    }
                }
                if (correctAnswer5.equals(rf5radio5Answer1.getText())) {
                    rf5radio5Answer1.setTextColor(Color.GREEN);
                } else if (correctAnswer5.equals(rf5radio5Answer2.getText())) {
                    rf5radio5Answer2.setTextColor(Color.GREEN);
                } else if (correctAnswer5.equals(rf5radio5Answer3.getText())) {
                    rf5radio5Answer3.setTextColor(Color.GREEN);
                } else {
                    rf5radio5Answer4.setTextColor(Color.GREEN);
                }

                // Reads the previously stored score from the list captured at the first delivery.
                // Worked example: a stored 3 and an attempt of 4 leads to a save, while an attempt
                // of 3 or less leaves the record untouched, so only improvements are written.
                int scoreContol = itemList.get(position).getTestScore();
                if (correctAnswers > scoreContol) {
                    // Builds a new Story from every field of the current record and then copies
                    // the id, so the update refers to the existing record instead of describing
                    // another one. Only the test score differs.
                    Story newScore = new Story(itemList.get(position).getTitle(),
                            itemList.get(position).getLevel(),
                            itemList.get(position).getImg(),
                            itemList.get(position).getGeschichten(),
                            itemList.get(position).getSong()
                    );
                    newScore.setId(itemList.get(position).getId());
                    newScore.setTestScore(correctAnswers);
                    // The write goes through the ViewModel. Because the observer ignores every
                    // delivery after the first, a resulting list change does not rebuild this
                    // screen.
                    viewModel.update(newScore);
                }
                // Shows the raw count, for example "Your result: 4 / 5", whether or not a new best
                // score was saved.
                Toast.makeText(Geschichten.this, "Your result: " + correctAnswers + " / 5", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Quiz views
    int correctAnswers = 0;
    /**
     * Container of the quiz section, bound in radioIds.
     */
    LinearLayout llFrom5;
    TextView radioFrom5Question1, radioFrom5Question2, radioFrom5Question3, radioFrom5Question4, radioFrom5Question5;
    RadioGroup radioFrom5Group1, radioFrom5Group2, radioFrom5Group3, radioFrom5Group4, radioFrom5Group5;
    RadioButton rf5radio1Answer1, rf5radio1Answer2, rf5radio1Answer3, rf5radio1Answer4;
    RadioButton rf5radio2Answer1, rf5radio2Answer2, rf5radio2Answer3, rf5radio2Answer4;
    RadioButton rf5radio3Answer1, rf5radio3Answer2, rf5radio3Answer3, rf5radio3Answer4;
    RadioButton rf5radio4Answer1, rf5radio4Answer2, rf5radio4Answer3, rf5radio4Answer4;
    RadioButton rf5radio5Answer1, rf5radio5Answer2, rf5radio5Answer3, rf5radio5Answer4;
    /**
     * Bound to the view with id btncheck; tapping it triggers grading.
     */
    CardView rf5Check;

    /**
     * Must run before checkRadio and addElement, because both write through these fields.
     * content() calls it right before checkRadio for that reason.
     */
    private void radioIds() {
        //Defines the views according to their visual id.
        llFrom5 = findViewById(R.id.llFrom5);

        radioFrom5Question1 = findViewById(R.id.radioFrom5Question1);
        radioFrom5Question2 = findViewById(R.id.radioFrom5Question2);
        radioFrom5Question3 = findViewById(R.id.radioFrom5Question3);
        radioFrom5Question4 = findViewById(R.id.radioFrom5Question4);
        radioFrom5Question5 = findViewById(R.id.radioFrom5Question5);

        radioFrom5Group1 = findViewById(R.id.radioFrom5Group1);
        radioFrom5Group2 = findViewById(R.id.radioFrom5Group2);
        radioFrom5Group3 = findViewById(R.id.radioFrom5Group3);
        radioFrom5Group4 = findViewById(R.id.radioFrom5Group4);
        radioFrom5Group5 = findViewById(R.id.radioFrom5Group5);

        rf5radio1Answer1 = findViewById(R.id.rf5radio1Answer1);
        rf5radio1Answer2 = findViewById(R.id.rf5radio1Answer2);
        rf5radio1Answer3 = findViewById(R.id.rf5radio1Answer3);
        rf5radio1Answer4 = findViewById(R.id.rf5radio1Answer4);

        rf5radio2Answer1 = findViewById(R.id.rf5radio2Answer1);
        rf5radio2Answer2 = findViewById(R.id.rf5radio2Answer2);
        rf5radio2Answer3 = findViewById(R.id.rf5radio2Answer3);
        rf5radio2Answer4 = findViewById(R.id.rf5radio2Answer4);

        rf5radio3Answer1 = findViewById(R.id.rf5radio3Answer1);
        rf5radio3Answer2 = findViewById(R.id.rf5radio3Answer2);
        rf5radio3Answer3 = findViewById(R.id.rf5radio3Answer3);
        rf5radio3Answer4 = findViewById(R.id.rf5radio3Answer4);

        rf5radio4Answer1 = findViewById(R.id.rf5radio4Answer1);
        rf5radio4Answer2 = findViewById(R.id.rf5radio4Answer2);
        rf5radio4Answer3 = findViewById(R.id.rf5radio4Answer3);
        rf5radio4Answer4 = findViewById(R.id.rf5radio4Answer4);

        rf5radio5Answer1 = findViewById(R.id.rf5radio5Answer1);
        rf5radio5Answer2 = findViewById(R.id.rf5radio5Answer2);
        rf5radio5Answer3 = findViewById(R.id.rf5radio5Answer3);
        rf5radio5Answer4 = findViewById(R.id.rf5radio5Answer4);

        rf5Check = findViewById(R.id.btncheck);
    }

    //View identity and content information
    private void content() {

        //Page to show text
        geschichten = findViewById(R.id.txt_geschichten);

        //Image of story page
        img = findViewById(R.id.img_geschischten);

        //The area that copies the text
        text_kopieren = findViewById(R.id.btn_text_kopieren);

        // The quiz is selected by this stored title, not by the toolbar title from the Intent.
        titleString = itemList.get(position).getTitle();
        //The text is taken from the story list and shown on the screen
        geschichtenString = itemList.get(position).getGeschichten();
        // Concatenating with "" turns a null story text into the literal string "null" instead of
        // passing null to setText.
        geschichten.setText("" + geschichtenString);

        //The image is looked up by the name stored in the story
        int imageId=getResources().getIdentifier(itemList.get(position).getImg(),"drawable", getPackageName());
        geschichten.setTextIsSelectable(true); //Text can be selected and copied
        // The drawable id is found by the name stored in the story rather than through a generated
        // R constant. Renaming a drawable file therefore breaks the link at runtime only, because
        // getIdentifier returns 0 when no resource has that name.
        img.setImageResource(imageId);

        // Copy to text
        text_kopieren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Reads the text and copies it
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies geschichtenString, the text loaded from the record, not the TextView's
                // content. The first argument is only the clip's descriptive label.
                ClipData clipData = ClipData.newPlainText("Text kopieren", geschichtenString);
                clipboardManager.setPrimaryClip(clipData);
                // Confirms the copy; the clipboard now holds the whole story text.
                Toast.makeText(Geschichten.this, "The story is copied!", Toast.LENGTH_SHORT).show();
            }
        });

        //Define views to asnwer questions
        radioIds();
        //radioGroup - RadioButton - Question and Answer are added
        checkRadio();

        //The song area.
        song();
    }

    //Song section
    private void song(){

        //The song is looked up by the name stored in the story at the incoming position and loaded into the MediaPlayer
        int song=getResources().getIdentifier(itemList.get(position).getSong(),"raw", getPackageName());
        //Start and stop view
        play = findViewById(R.id.play);
        // MediaPlayer.create returns a player that is already prepared, which is why getDuration
        // can be read right after without calling prepare.
        mp = MediaPlayer.create(this, song);

        sb=findViewById(R.id.sb);
        // Kept disabled until the first press of play, so the user cannot drag the bar before
        // playback has ever started.
        sb.setEnabled(false);

        // A duration in milliseconds as the maximum makes progress and player position the same
        // unit. For a 90-second track the bar runs from 0 to 90000.
        sb.setMax(mp.getDuration());
        // Starts the update loop: SeekUpdation posts run, and run calls SeekUpdation again, every
        // 1000 ms while mp is non-null.
        SeekUpdation();

        //What to do when the start and stop areas are pressed
        play.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Enabled on any press, so from the first press onward the user can drag to seek.
                sb.setEnabled(true);
                //If the state is 0, the song is not playing
                //If state is 1, the song plays
                if(state==0){
                    // Starting branch: it switches to the pause icon, makes sure a usable player
                    // exists, applies the speed and starts.
                    state=1;

                    play.setImageResource(R.drawable.pause);
                    // Posts one more update into the seek-bar loop on every start.
                    SeekUpdation();
                    // mp is null only after onDestroy has released it, so this recreates the
                    // player in that case.
                    if(mp==null){
                        mp = MediaPlayer.create(Geschichten.this, song);
                    }

                    // firstTimePause is 1 only when onPause ran before playback had ever started.
                    // In that case the player is released and recreated before the first start.
                    // Trace: open a story, leave the app (0 becomes 1), come back, press play, and
                    // a fresh player starts from the beginning while the flag moves to 2.
                    if(firstTimePause==1){
                        mp.release();
                        mp = MediaPlayer.create(Geschichten.this, song);
                    }
                    //SPeed control
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        // PlaybackParams exists from API 23 (M). On older devices the speed
                        // setting is ignored and the track plays at normal rate. The rate is taken
                        // from speed at each start, so a change made while paused applies here.
                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
                    }
                    mp.start();

                    // The maximum is set again because mp may have been recreated just above; the
                    // progress is synced to the player's current position.
                    sb.setMax(mp.getDuration());
                    sb.setProgress(mp.getCurrentPosition());
                    // After the first start the flag stays 2. onPause only changes it when it is
                    // 0, so later pauses resume from the paused position instead of recreating the
                    // player.
                    firstTimePause=2;
                    // Locks the speed bar during playback, because the rate is applied only on
                    // start; it is re-enabled when paused.
                    sbSpeed.setEnabled(false);
                }

                else{
                    // Pause branch: it shows the play icon, pauses, syncs the bar once and unlocks
                    // the speed bar.
                    state=0;

                    play.setImageResource(R.drawable.play);
                    if(mp!=null){
                        mp.pause();
                        sb.setProgress(mp.getCurrentPosition());
                        sbSpeed.setEnabled(true);

                    }
                }
            }

        });

        // The bar's values are milliseconds, so the released position can be handed directly to
        // seekTo.
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar p1) {
                // Audio is paused while the thumb is being dragged, so it does not keep playing
                // from the old position during the drag.
                if(mp!=null){
                    mp.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar p1) {
                // Seeks to the released position, then keeps it paused when state is 0 or resumes
                // it when state is 1. Example: dragging to 30000 while playing restarts audio 30
                // seconds into the track.
                if(mp!=null){
                    if(state==0){
                        mp.seekTo(p1.getProgress());
                        mp.pause();
                    }
                    else{
                        mp.seekTo(p1.getProgress());
                        mp.start();
                    }
                }
            }

            // Empty, so seeking happens only on release and not on every step of a drag.
            @Override
            public void onProgressChanged(SeekBar p1, int p2, boolean p3) {
            }
        });
    }

    /**
     * One shared Runnable object. Because the same instance is posted each time,
     * removeCallbacks(run) in onDestroy can remove every pending post at once.
     */
    Runnable run=new Runnable() {

        @Override
        public void run() {
            SeekUpdation();
        }
    };

    //Moves the seekbar to the current position and schedules the next update in one second
    private void SeekUpdation()
    {
        // The loop ends by itself once mp is null: nothing is posted again, so no further updates
        // are scheduled.
        if(mp!=null)
        {
            sb.setProgress(mp.getCurrentPosition());
            // Schedules the next tick. While mp exists, the loop keeps going even when playback is
            // paused.
            han.postDelayed(run, 1000);
        }
    }


    //Share menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu into the toolbar; returning true makes the menu visible.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share_menu, menu);
        return true;
    }

    //Firebase analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handles the toolbar back arrow and the share item.
        switch (menuItem.getItemId()){
            case android.R.id.home:
                // Closes this screen and returns to the previous one; onPause and then onDestroy
                // stop the audio and the update loop.
                finish();
                break;
            case R.id.share:
                // Builds an ACTION_SEND intent whose plain text holds the app name and its store
                // link. createChooser lets the user pick the target app each time instead of using
                // a default.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Listen and Read English\n" + " https://play.google.com/store/apps/details?id=com.quamedex.listenandreadenglish");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Senden..."));
                // mFirebaseAnalytics is assigned in onCreate, before any menu exists, so it is set
                // here. The event carries no parameters.
                mFirebaseAnalytics.logEvent("click_story_share",null);
                break;
        }
        // Returns true for every item, including ones not handled above, so any other selection is
        // also reported as consumed.
        return true;
    }

    @Override
    protected void onResume() {
        // Does nothing beyond the superclass. Because onPause left state at 0, returning to the
        // screen never restarts audio by itself; the user must press play.
        super.onResume();

    }


    //Android lifecycle - The state in which the user leaves the application is declared.
    @Override
    protected void onPause() {
        // A non-null mp means song() has run, so play, sb and sbSpeed are bound. Leaving the
        // screen always pauses audio and resets the controls to the stopped look.
        if(mp!=null){
            state=0;
            play.setImageResource(R.drawable.play);
            if(mp!=null){
                mp.pause();
                sb.setProgress(mp.getCurrentPosition());
                sbSpeed.setEnabled(true);
            }
            // Flips 0 to 1 only if playback has never started, which makes the next press of play
            // rebuild the player; after the first start the value is 2 and stays so.
            if(firstTimePause==0){
                firstTimePause=1;
            }
        }
        super.onPause();
    }

    //When the screen closes, the update loop stops and the player is released.
    @Override
    protected void onDestroy() {
        // Removes every pending post of run before the player is released, so no update runs
        // against a released player.
        han.removeCallbacks(run);
        if(mp!=null){
            // Frees the player's native resources. Setting mp to null afterwards makes
            // SeekUpdation and the other null checks skip the player.
            mp.release();
            mp=null;
        }
        super.onDestroy();
    }


    //Is there an internet?
    private boolean isOnline(){
        // A non-null active network only means some network is connected. It does not prove that
        // the internet can be reached, so an ad request can still fail on the online branch.
        ConnectivityManager con = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return con.getActiveNetworkInfo() !=  null;
    }

    /**
     * True until the first non-empty story list has been handled; after that the observer ignores
     * every delivery.
     */
    boolean firstTime=true;
}
