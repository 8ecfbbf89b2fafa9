/*
 * Binds a layout's child views to typed fields so callers can reach them without repeated lookups.
 * inflate creates the view from LayoutIds.itemLayout and passes it to bind. bind searches beneath
 * the root for each child id in a fixed order, casts each hit to its expected widget type, and
 * wraps eight of them in nested ItemBinding objects before it calls the private constructor. If
 * any id finds nothing, bind stops there and throws a NullPointerException naming that id's
 * resource, so a binding is never built with an absent view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemBinding;

import dialog.DrawableIds;
import dialog.LayoutIds;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutBinding implements ViewBinding {
  /**
   * Root view of the bound layout: the view passed to bind, cast to FrameLayout. It is exposed
   * only through getRoot, while every child reference below is a public final field.
   */
  private final FrameLayout rootLayout;
  /**
   * Child fields are set once in the constructor and never reassigned. Each holds the view that
   * bind found under the DrawableIds entry of the same name, and the fields are declared in the
   * same order as the lookups.
   */
  public final TextView cityText;
  /**
   * Each field is typed to the widget class that its cast in bind uses, so callers can call widget
   * methods without casting again.
   */
  public final FrameLayout cardView;
  public final TextView temperatureText;
  public final TextView conditionText;
  public final TextView currentDetailText;
  public final LinearLayout linearLayout1;
  public final TextView dateText;
  public final TextView windRawText;
  public final ImageView weatherIcon;
  public final TextView windText;
  public final TextView firstValueText;
  public final FrameLayout settingsButton;
  public final FrameLayout frameLayout3;
  public final LinearLayout starLayout;
  public final TextView secondValueText;
  public final FrameLayout frameLayout4;
  public final TextView comfortLevelText;
  public final ImageView dayIcon;
  public final TextView airLevelText;
  public final TextView airScoreText;
  public final TextView holidayNameText;
  public final TextView holidayNoteText;
  public final TextView timeOfDayText;
  public final LinearLayout dailyContainer;
  public final TextView timeRangeText;
  public final LinearLayout hourlyContainer;
  public final TextView dateRangeText;
  public final GridLayout indexGrid;
  public final TextView dayLengthText;
  public final TextView nightLengthText;
  public final TextView sunTimesText;
  public final TextView summaryFirstText;
  public final TextView summarySecondText;
  /**
   * These eight fields hold nested bindings rather than views. Each was built by ItemBinding.bind
   * on the child found under its id.
   */
  public final ItemBinding itemBinding1;
  public final ItemBinding itemBinding2;
  public final ItemBinding itemBinding3;
  public final ItemBinding itemBinding4;
  public final ItemBinding itemBinding5;
  public final ItemBinding itemBinding6;
  public final ItemBinding itemBinding7;
  public final ItemBinding itemBinding8;
  /**
   * The fields from here on are looked up only after all eight nested bindings have been built.
   */
  public final ConstraintLayout detailTable;
  public final GridLayout summaryGrid;
  public final TextView descriptionText;
  public final LinearLayout linearLayout5;
  public final ScrollView scrollView1;
  public final TextView textView24;

  /**
   * Private: instances come only from bind, called directly or through inflate, which ensures that
   * no argument is null. The parameter order must match the argument list in bind, because many
   * parameters share a type and a swap would compile but wire up the wrong view.
   */
  private ItemLayoutBinding(FrameLayout rootLayout, TextView cityText, FrameLayout cardView, TextView temperatureText, TextView conditionText, TextView currentDetailText, LinearLayout linearLayout1, TextView dateText, TextView windRawText, ImageView weatherIcon, TextView windText, TextView firstValueText, FrameLayout settingsButton, FrameLayout frameLayout3, LinearLayout starLayout, TextView secondValueText, FrameLayout frameLayout4, TextView comfortLevelText, ImageView dayIcon, TextView airLevelText, TextView airScoreText, TextView holidayNameText, TextView holidayNoteText, TextView timeOfDayText, LinearLayout dailyContainer, TextView timeRangeText, LinearLayout hourlyContainer, TextView dateRangeText, GridLayout indexGrid, TextView dayLengthText, TextView nightLengthText, TextView sunTimesText, TextView summaryFirstText, TextView summarySecondText, ItemBinding itemBinding1, ItemBinding itemBinding2, ItemBinding itemBinding3, ItemBinding itemBinding4, ItemBinding itemBinding5, ItemBinding itemBinding6, ItemBinding itemBinding7, ItemBinding itemBinding8, ConstraintLayout detailTable, GridLayout summaryGrid, TextView descriptionText, LinearLayout linearLayout5, ScrollView scrollView1, TextView textView24) {
    this.rootLayout = rootLayout;
    // The assignments mirror the parameter list one to one; nothing is validated here.
    this.cityText = cityText;
    this.cardView = cardView;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
    this.currentDetailText = currentDetailText;
    this.linearLayout1 = linearLayout1;
    this.dateText = dateText;
    this.windRawText = windRawText;
    this.weatherIcon = weatherIcon;
    this.windText = windText;
    this.firstValueText = firstValueText;
    this.settingsButton = settingsButton;
    this.frameLayout3 = frameLayout3;
    this.starLayout = starLayout;
    this.secondValueText = secondValueText;
    this.frameLayout4 = frameLayout4;
    this.comfortLevelText = comfortLevelText;
    this.dayIcon = dayIcon;
    this.airLevelText = airLevelText;
    this.airScoreText = airScoreText;
    this.holidayNameText = holidayNameText;
    this.holidayNoteText = holidayNoteText;
    this.timeOfDayText = timeOfDayText;
    this.dailyContainer = dailyContainer;
    this.timeRangeText = timeRangeText;
    this.hourlyContainer = hourlyContainer;
    this.dateRangeText = dateRangeText;
    this.indexGrid = indexGrid;
    this.dayLengthText = dayLengthText;
    this.nightLengthText = nightLengthText;
    this.sunTimesText = sunTimesText;
    this.summaryFirstText = summaryFirstText;
    this.summarySecondText = summarySecondText;
    // Nested bindings are stored as given; this class does not reach inside them.
    this.itemBinding1 = itemBinding1;
    this.itemBinding2 = itemBinding2;
    this.itemBinding3 = itemBinding3;
    this.itemBinding4 = itemBinding4;
    this.itemBinding5 = itemBinding5;
    this.itemBinding6 = itemBinding6;
    this.itemBinding7 = itemBinding7;
    this.itemBinding8 = itemBinding8;
    this.detailTable = detailTable;
    this.summaryGrid = summaryGrid;
    this.descriptionText = descriptionText;
    this.linearLayout5 = linearLayout5;
    this.scrollView1 = scrollView1;
    // The constructor only stores references, so creating a binding changes nothing on the views.
    this.textView24 = textView24;
  }

  /**
   * Builds the binding for a view that is already inflated. $this$id must be the root of the
   * layout: the children are searched for beneath it, and it is itself cast to FrameLayout at the
   * end. Each lookup sits inside the success branch of the one before, so the nested ifs act as an
   * early exit: the first null skips every later lookup and falls through to the throw after the
   * chain.
   */
  public static ItemLayoutBinding bind(View $this$id) {
    // id is overwritten just before every lookup. When a lookup fails, id still holds the id that
    // was being searched for, so the error path can name it.
    int id = DrawableIds.cityText;
    // ViewBindings.findChildViewById searches the descendants of the root, not the root itself. It
    // returns null when nothing has that id, or when the root is not a ViewGroup at all. A view
    // that exists but has another type is not treated as absent: the cast throws
    // ClassCastException here instead.
    TextView cityText = (TextView)ViewBindings.findChildViewById($this$id, id);
    // A null result is the only way into the error path; a non-null hit moves on to the next id.
    if(cityText != null) {
      id = DrawableIds.cardView;
      // Each later field follows the same pattern: set id, look up, cast, and test for null.
      FrameLayout cardView = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
      if(cardView != null) {
        id = DrawableIds.temperatureText;
        TextView temperatureText = (TextView)ViewBindings.findChildViewById($this$id, id);
        if(temperatureText != null) {
          id = DrawableIds.conditionText;
          // Any TextView subclass also passes this cast, as it does for every other TextView
          // lookup.
          TextView conditionText = (TextView)ViewBindings.findChildViewById($this$id, id);
          if(conditionText != null) {
            id = DrawableIds.currentDetailText;
            TextView currentDetailText = (TextView)ViewBindings.findChildViewById($this$id, id);
            if(currentDetailText != null) {
              id = DrawableIds.linearLayout1;
              // The cast picks the widget type that each field expects, here LinearLayout. If a
              // view's type changes in the layout, the matching cast and field must change with
              // it.
              LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
              if(linearLayout1 != null) {
                id = DrawableIds.dateText;
                TextView dateText = (TextView)ViewBindings.findChildViewById($this$id, id);
                if(dateText != null) {
                  id = DrawableIds.windRawText;
                  TextView windRawText = (TextView)ViewBindings.findChildViewById($this$id, id);
                  if(windRawText != null) {
                    id = DrawableIds.weatherIcon;
                    // weatherIcon must be an ImageView in the layout, or the cast fails before the
                    // null test is reached.
                    ImageView weatherIcon = (ImageView)ViewBindings.findChildViewById($this$id, id);
                    if(weatherIcon != null) {
                      id = DrawableIds.windText;
                      TextView windText = (TextView)ViewBindings.findChildViewById($this$id, id);
                      if(windText != null) {
                        id = DrawableIds.firstValueText;
                        TextView firstValueText = (TextView)ViewBindings.findChildViewById($this$id, id);
                        if(firstValueText != null) {
                          id = DrawableIds.settingsButton;
                          // settingsButton is only located here; bind attaches no listener or
                          // other behaviour to any view.
                          FrameLayout settingsButton = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
                          if(settingsButton != null) {
                            id = DrawableIds.frameLayout3;
                            FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
                            if(frameLayout3 != null) {
                              id = DrawableIds.starLayout;
                              // starLayout is bound only as a LinearLayout; whatever it contains
                              // is left to the caller.
                              LinearLayout starLayout = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                              if(starLayout != null) {
                                id = DrawableIds.secondValueText;
                                TextView secondValueText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                if(secondValueText != null) {
                                  id = DrawableIds.frameLayout4;
                                  // Worked case: if the view for frameLayout4 is absent, every
                                  // lookup up to secondValueText succeeds, id becomes
                                  // DrawableIds.frameLayout4, this lookup returns null, and
                                  // control drops straight to the resource-name lookup after the
                                  // chain.
                                  FrameLayout frameLayout4 = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
                                  if(frameLayout4 != null) {
                                    id = DrawableIds.comfortLevelText;
                                    TextView comfortLevelText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                    if(comfortLevelText != null) {
                                      id = DrawableIds.dayIcon;
                                      ImageView dayIcon = (ImageView)ViewBindings.findChildViewById($this$id, id);
                                      if(dayIcon != null) {
                                        id = DrawableIds.airLevelText;
                                        TextView airLevelText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                        if(airLevelText != null) {
                                          id = DrawableIds.airScoreText;
                                          // The lookups do not depend on each other's results. The
                                          // only dependency is their order, which decides which
                                          // absent id is reported when several are absent.
                                          TextView airScoreText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                          if(airScoreText != null) {
                                            id = DrawableIds.holidayNameText;
                                            TextView holidayNameText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                            if(holidayNameText != null) {
                                              id = DrawableIds.holidayNoteText;
                                              TextView holidayNoteText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                              if(holidayNoteText != null) {
                                                id = DrawableIds.timeOfDayText;
                                                TextView timeOfDayText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                if(timeOfDayText != null) {
                                                  id = DrawableIds.dailyContainer;
                                                  // Containers such as dailyContainer are bound as
                                                  // whole layouts; their own children are not looked
                                                  // up by this binding.
                                                  LinearLayout dailyContainer = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                                                  if(dailyContainer != null) {
                                                    id = DrawableIds.timeRangeText;
                                                    TextView timeRangeText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                    if(timeRangeText != null) {
                                                      id = DrawableIds.hourlyContainer;
                                                      LinearLayout hourlyContainer = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                                                      if(hourlyContainer != null) {
                                                        id = DrawableIds.dateRangeText;
                                                        TextView dateRangeText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                        if(dateRangeText != null) {
                                                          id = DrawableIds.indexGrid;
                                                          // indexGrid must be an android.widget.GridLayout,
                                                          // the class imported here, for the cast to pass.
                                                          GridLayout indexGrid = (GridLayout)ViewBindings.findChildViewById($this$id, id);
                                                          if(indexGrid != null) {
                                                            id = DrawableIds.dayLengthText;
                                                            TextView dayLengthText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                            if(dayLengthText != null) {
                                                              id = DrawableIds.nightLengthText;
                                                              TextView nightLengthText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                              if(nightLengthText != null) {
                                                                id = DrawableIds.sunTimesText;
                                                                TextView sunTimesText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                if(sunTimesText != null) {
                                                                  id = DrawableIds.summaryFirstText;
                                                                  // If both summaryFirstText and summarySecondText are
                                                                  // absent, only summaryFirstText is reported, because
                                                                  // the chain stops at the first null.
                                                                  TextView summaryFirstText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                  if(summaryFirstText != null) {
                                                                    id = DrawableIds.summarySecondText;
                                                                    TextView summarySecondText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                    if(summarySecondText != null) {
                                                                      // The eight nested items are looked up as plain View
                                                                      // with no cast, because each one is handed straight
                                                                      // to ItemBinding.bind.
                                                                      id = DrawableIds.itemBinding1;
                                                                      View itemView1 = ViewBindings.findChildViewById($this$id, id);
                                                                      if(itemView1 != null) {
                                                                        // ItemBinding.bind runs as soon as its view is found
                                                                        // and before any later id is checked, so nested
                                                                        // binding work can be done and then thrown away if a
                                                                        // later lookup fails. An exception thrown inside it
                                                                        // leaves this method at once and does not reach the
                                                                        // error path below.
                                                                        ItemBinding itemBinding1 = ItemBinding.bind(itemView1);
                                                                        id = DrawableIds.itemBinding2;
                                                                        // An absent item view stops the chain like any other
                                                                        // lookup, and the nested bindings built so far are
                                                                        // dropped.
                                                                        View itemView2 = ViewBindings.findChildViewById($this$id, id);
                                                                        if(itemView2 != null) {
                                                                          // Each item is bound only after the previous one
                                                                          // succeeded, so the eight nested bindings are built
                                                                          // strictly in order from one to eight.
                                                                          ItemBinding itemBinding2 = ItemBinding.bind(itemView2);
                                                                          id = DrawableIds.itemBinding3;
                                                                          View itemView3 = ViewBindings.findChildViewById($this$id, id);
                                                                          if(itemView3 != null) {
                                                                            ItemBinding itemBinding3 = ItemBinding.bind(itemView3);
                                                                            id = DrawableIds.itemBinding4;
                                                                            View itemView4 = ViewBindings.findChildViewById($this$id, id);
                                                                            if(itemView4 != null) {
                                                                              ItemBinding itemBinding4 = ItemBinding.bind(itemView4);
                                                                              id = DrawableIds.itemBinding5;
                                                                              View itemView5 = ViewBindings.findChildViewById($this$id, id);
                                                                              if(itemView5 != null) {
                                                                                ItemBinding itemBinding5 = ItemBinding.bind(itemView5);
                                                                                id = DrawableIds.itemBinding6;
                                                                                View itemView6 = ViewBindings.findChildViewById($this$id, id);
                                                                                if(itemView6 != null) {
                                                                                  ItemBinding itemBinding6 = ItemBinding.bind(itemView6);
                                                                                  id = DrawableIds.itemBinding7;
                                                                                  View itemView7 = ViewBindings.findChildViewById($this$id, id);
                                                                                  if(itemView7 != null) {
                                                                                    ItemBinding itemBinding7 = ItemBinding.bind(itemView7);
                                                                                    id = DrawableIds.itemBinding8;
                                                                                    View itemView8 = ViewBindings.findChildViewById($this$id, id);
                                                                                    if(itemView8 != null) {
                                                                                      // This is the last nested binding; from here the
                                                                                      // chain returns to direct typed lookups.
                                                                                      ItemBinding itemBinding8 = ItemBinding.bind(itemView8);
                                                                                      id = DrawableIds.detailTable;
                                                                                      // ConstraintLayout here is the androidx class, so
                                                                                      // the layout must use that widget for this id.
                                                                                      ConstraintLayout detailTable = (ConstraintLayout)ViewBindings.findChildViewById($this$id, id);
                                                                                      if(detailTable != null) {
                                                                                        id = DrawableIds.summaryGrid;
                                                                                        GridLayout summaryGrid = (GridLayout)ViewBindings.findChildViewById($this$id, id);
                                                                                        // summaryGrid, like indexGrid, must pass the
                                                                                        // android.widget.GridLayout cast.
                                                                                        if(summaryGrid != null) {
                                                                                          id = DrawableIds.descriptionText;
                                                                                          TextView descriptionText = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                                          if(descriptionText != null) {
                                                                                            id = DrawableIds.linearLayout5;
                                                                                            // linearLayout5 follows the same LinearLayout rule
                                                                                            // as linearLayout1, starLayout and the two
                                                                                            // containers.
                                                                                            LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                                                                                            if(linearLayout5 != null) {
                                                                                              id = DrawableIds.scrollView1;
                                                                                              // scrollView1 must be a ScrollView; any other
                                                                                              // scrolling widget fails the cast.
                                                                                              ScrollView scrollView1 = (ScrollView)ViewBindings.findChildViewById($this$id, id);
                                                                                              if(scrollView1 != null) {
                                                                                                id = DrawableIds.textView24;
                                                                                                // This is the last of the 47 lookups. Once it
                                                                                                // passes, none of the constructor arguments can be
                                                                                                // null.
                                                                                                TextView textView24 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                                                if(textView24 != null) {
                                                                                                  // The root is cast only now, after all children have
                                                                                                  // been found. A root that is not a FrameLayout
                                                                                                  // therefore throws ClassCastException even though
                                                                                                  // every lookup succeeded.
                                                                                                  return new ItemLayoutBinding((FrameLayout)$this$id, cityText, cardView, temperatureText, conditionText, currentDetailText, linearLayout1, dateText, windRawText, weatherIcon, windText, firstValueText, settingsButton, frameLayout3, starLayout, secondValueText, frameLayout4, comfortLevelText, dayIcon, airLevelText, airScoreText, holidayNameText, holidayNoteText, timeOfDayText, dailyContainer, timeRangeText, hourlyContainer, dateRangeText, indexGrid, dayLengthText, nightLengthText, sunTimesText, summaryFirstText, summarySecondText, itemBinding1, itemBinding2, itemBinding3, itemBinding4, itemBinding5, itemBinding6, itemBinding7, itemBinding8, detailTable, summaryGrid, descriptionText, linearLayout5, scrollView1, textView24);
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null, and id still holds the id of the absent view.
    // getResourceName turns that id into its resource name, and throws Resources.NotFoundException
    // if the id has no resource entry.
    String resourceName = $this$id.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode with the resource name appended, so the
    // failing view can be identified from the exception.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  /**
   * Inflates LayoutIds.itemLayout and binds it in one step. root may be null only when
   * attachToRoot is false.
   */
  public static ItemLayoutBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // inflate is always told not to attach. With attaching and a non-null root, LayoutInflater
    // returns the parent instead of the new view, and bind needs the new view as its root. A
    // non-null root is still used to build the view's layout parameters.
    View view = $this$inflate.inflate(LayoutIds.itemLayout, root, false);
    if(attachToRoot) {
      // Attaching is done by hand afterwards, so the view is already in root's hierarchy when bind
      // runs.
      root.addView(view);
    }

    // If any child is absent, bind throws here, after the view may already have been added to
    // root.
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
