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

import text.StringDecoder;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ItemLayoutBinding implements ViewBinding {
  private final FrameLayout rootLayout;
  public final TextView textView1;
  public final FrameLayout frameLayout1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final LinearLayout linearLayout1;
  public final TextView textView5;
  public final TextView textView6;
  public final ImageView imageView1;
  public final TextView textView7;
  public final TextView textView8;
  public final FrameLayout frameLayout2;
  public final FrameLayout frameLayout3;
  public final LinearLayout linearLayout2;
  public final TextView textView9;
  public final FrameLayout frameLayout4;
  public final TextView textView10;
  public final ImageView imageView2;
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  public final TextView textView14;
  public final TextView textView15;
  public final LinearLayout linearLayout3;
  public final TextView textView16;
  public final LinearLayout linearLayout4;
  public final TextView textView17;
  public final GridLayout gridLayout1;
  public final TextView textView18;
  public final TextView textView19;
  public final TextView textView20;
  public final TextView textView21;
  public final TextView textView22;
  public final ItemBinding itemBinding1;
  public final ItemBinding itemBinding2;
  public final ItemBinding itemBinding3;
  public final ItemBinding itemBinding4;
  public final ItemBinding itemBinding5;
  public final ItemBinding itemBinding6;
  public final ItemBinding itemBinding7;
  public final ItemBinding itemBinding8;
  public final ConstraintLayout constraintLayout1;
  public final GridLayout gridLayout2;
  public final TextView textView23;
  public final LinearLayout linearLayout5;
  public final ScrollView scrollView1;
  public final TextView textView24;

  private ItemLayoutBinding(FrameLayout rootLayout, TextView textView1, FrameLayout frameLayout1, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout1, TextView textView5, TextView textView6, ImageView imageView1, TextView textView7, TextView textView8, FrameLayout frameLayout2, FrameLayout frameLayout3, LinearLayout linearLayout2, TextView textView9, FrameLayout frameLayout4, TextView textView10, ImageView imageView2, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, LinearLayout linearLayout3, TextView textView16, LinearLayout linearLayout4, TextView textView17, GridLayout gridLayout1, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, ItemBinding itemBinding1, ItemBinding itemBinding2, ItemBinding itemBinding3, ItemBinding itemBinding4, ItemBinding itemBinding5, ItemBinding itemBinding6, ItemBinding itemBinding7, ItemBinding itemBinding8, ConstraintLayout constraintLayout1, GridLayout gridLayout2, TextView textView23, LinearLayout linearLayout5, ScrollView scrollView1, TextView textView24) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.frameLayout1 = frameLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout1 = linearLayout1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView1 = imageView1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.linearLayout2 = linearLayout2;
    this.textView9 = textView9;
    this.frameLayout4 = frameLayout4;
    this.textView10 = textView10;
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.linearLayout3 = linearLayout3;
    this.textView16 = textView16;
    this.linearLayout4 = linearLayout4;
    this.textView17 = textView17;
    this.gridLayout1 = gridLayout1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.itemBinding1 = itemBinding1;
    this.itemBinding2 = itemBinding2;
    this.itemBinding3 = itemBinding3;
    this.itemBinding4 = itemBinding4;
    this.itemBinding5 = itemBinding5;
    this.itemBinding6 = itemBinding6;
    this.itemBinding7 = itemBinding7;
    this.itemBinding8 = itemBinding8;
    this.constraintLayout1 = constraintLayout1;
    this.gridLayout2 = gridLayout2;
    this.textView23 = textView23;
    this.linearLayout5 = linearLayout5;
    this.scrollView1 = scrollView1;
    this.textView24 = textView24;
  }

  public static ItemLayoutBinding bind(View $this$id) {
    int id = DrawableIds.textView1;
    TextView textView1 = (TextView)ViewBindings.findChildViewById($this$id, id);
    if(textView1 != null) {
      id = DrawableIds.frameLayout1;
      FrameLayout frameLayout1 = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
      if(frameLayout1 != null) {
        id = DrawableIds.textView2;
        TextView textView2 = (TextView)ViewBindings.findChildViewById($this$id, id);
        if(textView2 != null) {
          id = DrawableIds.textView3;
          TextView textView3 = (TextView)ViewBindings.findChildViewById($this$id, id);
          if(textView3 != null) {
            id = DrawableIds.textView4;
            TextView textView4 = (TextView)ViewBindings.findChildViewById($this$id, id);
            if(textView4 != null) {
              id = DrawableIds.linearLayout1;
              LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
              if(linearLayout1 != null) {
                id = DrawableIds.textView5;
                TextView textView5 = (TextView)ViewBindings.findChildViewById($this$id, id);
                if(textView5 != null) {
                  id = DrawableIds.textView6;
                  TextView textView6 = (TextView)ViewBindings.findChildViewById($this$id, id);
                  if(textView6 != null) {
                    id = DrawableIds.imageView1;
                    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById($this$id, id);
                    if(imageView1 != null) {
                      id = DrawableIds.textView7;
                      TextView textView7 = (TextView)ViewBindings.findChildViewById($this$id, id);
                      if(textView7 != null) {
                        id = DrawableIds.textView8;
                        TextView textView8 = (TextView)ViewBindings.findChildViewById($this$id, id);
                        if(textView8 != null) {
                          id = DrawableIds.frameLayout2;
                          FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
                          if(frameLayout2 != null) {
                            id = DrawableIds.frameLayout3;
                            FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
                            if(frameLayout3 != null) {
                              id = DrawableIds.linearLayout2;
                              LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                              if(linearLayout2 != null) {
                                id = DrawableIds.textView9;
                                TextView textView9 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                if(textView9 != null) {
                                  id = DrawableIds.frameLayout4;
                                  FrameLayout frameLayout4 = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
                                  if(frameLayout4 != null) {
                                    id = DrawableIds.textView10;
                                    TextView textView10 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                    if(textView10 != null) {
                                      id = DrawableIds.imageView2;
                                      ImageView imageView2 = (ImageView)ViewBindings.findChildViewById($this$id, id);
                                      if(imageView2 != null) {
                                        id = DrawableIds.textView11;
                                        TextView textView11 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                        if(textView11 != null) {
                                          id = DrawableIds.textView12;
                                          TextView textView12 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                          if(textView12 != null) {
                                            id = DrawableIds.textView13;
                                            TextView textView13 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                            if(textView13 != null) {
                                              id = DrawableIds.textView14;
                                              TextView textView14 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                              if(textView14 != null) {
                                                id = DrawableIds.textView15;
                                                TextView textView15 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                if(textView15 != null) {
                                                  id = DrawableIds.linearLayout3;
                                                  LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                                                  if(linearLayout3 != null) {
                                                    id = DrawableIds.textView16;
                                                    TextView textView16 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                    if(textView16 != null) {
                                                      id = DrawableIds.linearLayout4;
                                                      LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                                                      if(linearLayout4 != null) {
                                                        id = DrawableIds.textView17;
                                                        TextView textView17 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                        if(textView17 != null) {
                                                          id = DrawableIds.gridLayout1;
                                                          GridLayout gridLayout1 = (GridLayout)ViewBindings.findChildViewById($this$id, id);
                                                          if(gridLayout1 != null) {
                                                            id = DrawableIds.textView18;
                                                            TextView textView18 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                            if(textView18 != null) {
                                                              id = DrawableIds.textView19;
                                                              TextView textView19 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                              if(textView19 != null) {
                                                                id = DrawableIds.textView20;
                                                                TextView textView20 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                if(textView20 != null) {
                                                                  id = DrawableIds.textView21;
                                                                  TextView textView21 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                  if(textView21 != null) {
                                                                    id = DrawableIds.textView22;
                                                                    TextView textView22 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                    if(textView22 != null) {
                                                                      id = DrawableIds.itemBinding1;
                                                                      View itemView1 = ViewBindings.findChildViewById($this$id, id);
                                                                      if(itemView1 != null) {
                                                                        ItemBinding itemBinding1 = ItemBinding.bind(itemView1);
                                                                        id = DrawableIds.itemBinding2;
                                                                        View itemView2 = ViewBindings.findChildViewById($this$id, id);
                                                                        if(itemView2 != null) {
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
                                                                                      ItemBinding itemBinding8 = ItemBinding.bind(itemView8);
                                                                                      id = DrawableIds.constraintLayout1;
                                                                                      ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById($this$id, id);
                                                                                      if(constraintLayout1 != null) {
                                                                                        id = DrawableIds.gridLayout2;
                                                                                        GridLayout gridLayout2 = (GridLayout)ViewBindings.findChildViewById($this$id, id);
                                                                                        if(gridLayout2 != null) {
                                                                                          id = DrawableIds.textView23;
                                                                                          TextView textView23 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                                          if(textView23 != null) {
                                                                                            id = DrawableIds.linearLayout5;
                                                                                            LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
                                                                                            if(linearLayout5 != null) {
                                                                                              id = DrawableIds.scrollView1;
                                                                                              ScrollView scrollView1 = (ScrollView)ViewBindings.findChildViewById($this$id, id);
                                                                                              if(scrollView1 != null) {
                                                                                                id = DrawableIds.textView24;
                                                                                                TextView textView24 = (TextView)ViewBindings.findChildViewById($this$id, id);
                                                                                                if(textView24 != null) {
                                                                                                  return new ItemLayoutBinding((FrameLayout)$this$id, textView1, frameLayout1, textView2, textView3, textView4, linearLayout1, textView5, textView6, imageView1, textView7, textView8, frameLayout2, frameLayout3, linearLayout2, textView9, frameLayout4, textView10, imageView2, textView11, textView12, textView13, textView14, textView15, linearLayout3, textView16, linearLayout4, textView17, gridLayout1, textView18, textView19, textView20, textView21, textView22, itemBinding1, itemBinding2, itemBinding3, itemBinding4, itemBinding5, itemBinding6, itemBinding7, itemBinding8, constraintLayout1, gridLayout2, textView23, linearLayout5, scrollView1, textView24);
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

    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  public static ItemLayoutBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    View view = $this$inflate.inflate(LayoutIds.itemLayout, root, false);
    if(attachToRoot) {
      root.addView(view);
    }

    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
