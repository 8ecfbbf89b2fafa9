/*
 * Runs a settings screen that shows stored-data counts, two notification-backed toggles (an alert
 * option and a reminder option), buttons that open other activities, a clear-data action and
 * buttons that open a device-specific settings page. setUpViews wires the listeners, and both
 * setUpViews and onResume call refreshStatus to re-read the stored state. Turning a toggle on goes
 * through requestOption, then a one-time confirm dialog, then handleSelection, which either
 * applies the option, reports that notifications are blocked, or requests the permission through
 * the lazily created launcher. The pending option number is written to preferences before the
 * request, so the result callback knows which toggle to apply. The alert state lives in this
 * fragment's SharedPreferences and the reminder state in ReminderScheduler, and refreshStatus
 * forces both off whenever notifications are not allowed.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.about.AboutActivity;
import app.weather.CitySearchActivity;
import app.base.BaseBindingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.calendar.ui.CalendarActivity;

import com.blankj.utilcode.util.DeviceUtils;

import databinding.SettingsBinding;

import device.DeviceInfo;

import extra.detail.SecondScreenActivity;

import app.history.SearchHistory;

import java.util.Map;

import launcher.vendor.page.SettingsLauncher;

import app.lookup.LookupCache;

import org.json.JSONArray;

import permissions.PermissionHelper;

import app.reminder.ReminderScheduler;

import dialog.DrawableIds;
import resources.IntentActions;
import dialog.LayoutIds;

import strings.StringDecoder;

import toast.ToastHelper;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The binding comes from inflateBinding and is read through getBinding, which can return null, so
 * the callers here check it before touching views.
 */
public final class SettingsFragment extends BaseBindingFragment<SettingsBinding> {

    /**
     * Preference flag set the first time the option-1 (alert) confirmation dialog is shown;
     * getStoredKey returns it for option 1.
     */
    private static final String firstOptionKey = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
                    } );
    /**
     * Matching flag for the option-2 confirmation dialog; getStoredKey returns it for every option
     * other than 1.
     */
    private static final String secondOptionKey = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
                    } );
    /**
     * Stored on/off state of the alert option; applyAlertOption writes it and refreshStatus reads
     * it and may reset it.
     */
    private static final String alertEnabledKey = StringDecoder.decode( new byte[]{
            }, new byte[]{
                    } );
    // Remembers which option asked for the notification permission
    private static final String pendingOptionKey = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
                    } );

    /**
     * Holds no state; the public constructor takes only a marker argument and forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion companion = new Companion( null );

    // Permission request launcher, created on first use
    private final Lazy permissionLauncher;

    /**
     * Launcher creation is wrapped in a Lazy, so the listener is registered when
     * getPermissionLauncher is first called, not when the fragment is constructed.
     */
    public SettingsFragment() {
        final class PermissionLauncherProvider
                extends Lambda<ActivityResultLauncher<String[]>>
                implements Function0<ActivityResultLauncher<String[]>> {

            PermissionLauncherProvider() {
                super( 0 );
            }

            /**
             * Permission-result callback; the map pairs each requested permission with its grant
             * result.
             */
            private static final void onPermissionResult(
                    SettingsFragment settingsFragment,
                    Map map ) {
                Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) );
                PermissionHelper instance = PermissionHelper.INSTANCE;
                Context context = settingsFragment.x1();
                Intrinsics.checkNotNullExpressionValue( context, StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) );
                Intrinsics.checkNotNullExpressionValue( map, StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) );
                // The raw results go to PermissionHelper before any decision is made here.
                instance.recordResults( context, map );
                // Counts as granted only when the looked-up entry is exactly Boolean.TRUE (a
                // missing key yields null, so false) and the notification check also passes.
                boolean isOptionEnabled = Intrinsics.areEqual(
                        map.get( StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) ), Boolean.TRUE ) && SettingsFragment.isOptionEnabled( settingsFragment );
                // Reads the option that requestNotificationPermission stored; the default is 0
                // when none was stored, and applyOption ignores 0 because it acts only on 1 and 2.
                int index = SettingsFragment.getPreferencesOf( settingsFragment ).getInt(
                        StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ), 0 );
                // The pending entry is removed right after reading, so a later result starts from
                // the default of 0 again.
                SettingsFragment.getPreferencesOf( settingsFragment ).edit().remove(
                        StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) ).apply();
                // Writes the granted or denied state for the pending option and updates its
                // switch, so a denial leaves the option off.
                SettingsFragment.applyOptionOf( settingsFragment, index, isOptionEnabled );
                if ( !isOptionEnabled ) {
                    Context context2 = settingsFragment.x1();
                    Intrinsics.checkNotNullExpressionValue( context2, StringDecoder.decode( new byte[]{
                    }, new byte[]{
                    } ) );
                    // On a permanent denial only this toast is shown and the method returns, so
                    // the general denial toast below is skipped.
                    if ( instance.wasDeniedPermanently(
                            context2, StringDecoder.decode( new byte[]{
                    }, new byte[]{
                    } ) ) ) {
                        ToastHelper.INSTANCE.show( StringDecoder.decode( new byte[]{
                        }, new byte[]{
                                } ) );
                        return;
                    }
                }
                if ( !isOptionEnabled ) {
                    // Otherwise the denial toast includes the option's dialog title; with index 0,
                    // getDialogTitle takes its non-1 branch and uses the second title.
                    ToastHelper.INSTANCE.show(
                            StringDecoder.decode( new byte[]{
                            }, new byte[]{
                                    } ) + SettingsFragment.getDialogTitleOf(
                                    settingsFragment,
                                    index ) + StringDecoder.decode( new byte[]{
                            }, new byte[]{
                                    } ) );
                }
            }

            /**
             * Called once by the Lazy; it registers a listener that passes each result map,
             * together with this fragment, to onPermissionResult.
             */
            @Override
            public final ActivityResultLauncher<String[]> invoke() {
                SettingsFragment settingsFragment = SettingsFragment.this;
                return (ActivityResultLauncher<String[]>) settingsFragment.registerPermissionListener(
                        map -> onPermissionResult( settingsFragment, map ) );
            }
        }
        permissionLauncher = LazyKt.lazy( new PermissionLauncherProvider() );
    }

    /**
     * Each screen-opening handler builds an explicit Intent for its activity and passes it to N1;
     * the clicked view is not used.
     */
    private static final void openFirstScreen(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.N1( new Intent( settingsFragment.x1(), AboutActivity.class ) );
    }

    private static final void openSecondScreen(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.N1( new Intent( settingsFragment.x1(), SecondScreenActivity.class ) );
    }

    private static final void onClearDataClick(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.showClearDataDialog();
    }

    /**
     * A switch toggles its own checked state before its click listener runs, so isChecked already
     * holds the state the user asked for.
     */
    private static final void onAlertSwitchClick(
            SettingsBinding settingsBinding,
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsBinding, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        if ( !settingsBinding.alertSwitch.isChecked() ) {
            // Turning the option off needs no permission and is applied at once.
            settingsFragment.applyAlertOption( false );
        } else {
            // Turning it on is reverted on screen first; the switch shows checked again only when
            // applyOption later runs with true. For example, if the permission is denied, the
            // switch simply stays unchecked.
            settingsBinding.alertSwitch.setChecked( false );
            settingsFragment.requestOption( 1 );
        }
    }

    /**
     * Same flow as the alert switch, using option 2 for the reminder.
     */
    private static final void onReminderSwitchClick(
            SettingsBinding settingsBinding,
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsBinding, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        if ( !settingsBinding.reminderSwitch.isChecked() ) {
            settingsFragment.applyReminderOption( false );
        } else {
            settingsBinding.reminderSwitch.setChecked( false );
            settingsFragment.requestOption( 2 );
        }
    }

    /**
     * Private preference file (mode 0) opened on the application context; it holds the
     * dialog-shown flags, the alert state and the pending option.
     */
    private final SharedPreferences getPreferences() {
        return x1().getApplicationContext().getSharedPreferences(
                StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ), 0 );
    }

    /**
     * Option 1 gets the first title; any other value, including 0 from the permission callback,
     * gets the second.
     */
    private final String getDialogTitle( int i ) {
        return i == 1 ? StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) : StringDecoder.decode( new byte[]{
        }, new byte[]{
        } );
    }

    private final String getStoredKey( int i ) {
        return i == 1 ? firstOptionKey : secondOptionKey;
    }

    /**
     * Chooses one of three id pairs: one for each of two matched manufacturers and a default pair,
     * each with an enabled and a disabled variant. For example, enabled=false on a device that
     * matches neither manufacturer gives defaultDisabled.
     */
    private final void openManufacturerSettings( boolean enabled ) {
        String str;
        int i;
        String manufacturer = DeviceInfo.getManufacturer( DeviceUtils.getManufacturer() );
        if ( Intrinsics.areEqual(
                manufacturer, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) ) ) {
            i = enabled ? IntentActions.firstEnabled : IntentActions.firstDisabled;
        } else {
            if ( Intrinsics.areEqual(
                    manufacturer, StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) ) ) {
                i = enabled ? IntentActions.secondEnabled : IntentActions.secondDisabled;
            } else {
                i = enabled ? IntentActions.defaultEnabled : IntentActions.defaultDisabled;
            }
        }
        str = T( i );
        Intrinsics.checkNotNullExpressionValue( str, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        // Only a string with the expected prefix (case-sensitive, since ignoreCase is false) is
        // passed to SettingsLauncher; any other string shows a toast instead.
        if ( StringsKt.startsWith(
                str, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ), false) ) {
            SettingsLauncher.Companion instance = SettingsLauncher.Companion;
            Context context = x1();
            Intrinsics.checkNotNullExpressionValue( context, StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) );
            String stringDecoded;
            // The third launch argument also switches on enabled, so the enable and disable
            // buttons send different values.
            if ( enabled ) {
                stringDecoded = StringDecoder.decode( new byte[]{
                }, new byte[]{
                } );
            } else {
                stringDecoded = StringDecoder.decode( new byte[]{
                }, new byte[]{
                } );
            }
            instance.launch(
                    context, str, stringDecoded );
        } else {
            ToastHelper.INSTANCE.show( StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) );
        }
    }

    /**
     * Fills the count views and makes both switches match the stored state and the actual
     * notification state.
     */
    private final void refreshStatus( SettingsBinding settingsBinding ) {
        Context context = x1();
        Intrinsics.checkNotNullExpressionValue( context, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        SearchHistory searchHistory = SearchHistory.instance;
        JSONArray jSONArray = searchHistory.getEntries( context );
        JSONArray jSONArray2 = searchHistory.getQueries( context );
        // The history count comes from LookupCache; each SearchHistory array length is shown in
        // two views.
        settingsBinding.historyCountView.setText(
                String.valueOf( LookupCache.INSTANCE.historyCount( context ) ) );
        settingsBinding.entriesCountView.setText( String.valueOf( jSONArray.length() ) );
        settingsBinding.queriesCountView.setText( String.valueOf( jSONArray2.length() ) );
        settingsBinding.entriesTextView.setText( jSONArray.length() + "" );
        settingsBinding.queriesTextView.setText( jSONArray2.length() + "" );
        ReminderScheduler reminderScheduler = ReminderScheduler.INSTANCE;
        // A stored "on" is written back as "off" when notifications are not allowed, and the
        // switch is checked only when both are true. For example, if the state was stored as true
        // and the permission was later revoked, it becomes false and the switch shows unchecked.
        boolean isEnabledPref = reminderScheduler.isEnabled( context );
        if ( isEnabledPref && !isNotificationsEnabled() ) {
            reminderScheduler.setEnabled( context, false );
        }
        settingsBinding.reminderSwitch.setChecked( isEnabledPref && isNotificationsEnabled() );
        // Same reconciliation for the alert flag kept in this fragment's preferences.
        boolean z = getPreferences().getBoolean( alertEnabledKey, false );
        if ( z && !isNotificationsEnabled() ) {
            getPreferences().edit().putBoolean( alertEnabledKey, false ).apply();
        }
        settingsBinding.alertSwitch.setChecked( z && isNotificationsEnabled() );
    }

    /**
     * Entry point for turning an option on: 1 is the alert option, 2 is the reminder option.
     */
    private final void requestOption( final int option ) {
        String storedKey = getStoredKey( option );
        // The first request for each option shows an explanatory dialog. The flag is written
        // before the dialog appears, so cancelling still counts as shown and later requests go
        // straight to handleSelection.
        if ( !getPreferences().getBoolean( storedKey, false ) ) {
            getPreferences().edit().putBoolean( storedKey, true ).apply();
            final class SelectionAction extends Lambda implements Function0 {
                SelectionAction() {
                    super( 0 );
                }

                public final void run() {
                    // Confirming the dialog continues through selectOption into handleSelection.
                    SettingsFragment.selectOption( SettingsFragment.this, option );
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            showConfirmDialog(
                    getDialogTitle( option ), option == 1 ? StringDecoder.decode( new byte[]{
                    }, new byte[]{
                    } ) : StringDecoder.decode( new byte[]{
                    }, new byte[]{
                    } ), StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ), new SelectionAction() );
            return;
        }
        handleSelection( option );
    }

    /**
     * For the reminder option, ReminderScheduler's channel is refreshed before the permission
     * check.
     */
    private final void requestNotificationPermission( int i ) {
        if ( i == 2 ) {
            ReminderScheduler reminderScheduler = ReminderScheduler.INSTANCE;
            Context context = x1();
            Intrinsics.checkNotNullExpressionValue( context, StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) );
            reminderScheduler.refreshChannel( context );
        }
        // Below API 33, or when the permission is already held, the option is applied directly as
        // enabled.
        if ( Build.VERSION.SDK_INT >= 33 && !hasPostNotificationPermission() ) {
            // The option must be stored before launching, because the result callback reads it
            // back from preferences, not from this call.
            getPreferences().edit().putInt( pendingOptionKey, i ).apply();
            getPermissionLauncher().launch( new String[]{
            } );
        } else {
            applyOption( i, true );
        }
    }

    private final void showClearDataDialog() {
        final class ClearDataAction extends Lambda implements Function0 {
            ClearDataAction() {
                super( 0 );
            }

            public final void run() {
                // Once the dialog is confirmed, reminders are turned off, three preference files
                // and the LookupCache are cleared, a toast is shown and the counts are redrawn.
                ReminderScheduler reminderScheduler = ReminderScheduler.INSTANCE;
                Context context = SettingsFragment.this.x1();
                Intrinsics.checkNotNullExpressionValue( context, StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) );
                reminderScheduler.setEnabled( context, false );
                SettingsFragment.this.x1().getSharedPreferences(
                        StringDecoder.decode( new byte[]{
                        }, new byte[]{
                        } ), 0 ).edit().clear().apply();
                SettingsFragment.this.x1().getSharedPreferences(
                        StringDecoder.decode( new byte[]{
                        }, new byte[]{
                        } ), 0 ).edit().clear().apply();
                SettingsFragment.this.x1().getSharedPreferences(
                        StringDecoder.decode( new byte[]{
                        }, new byte[]{
                        } ), 0 ).edit().clear().apply();
                LookupCache instance = LookupCache.INSTANCE;
                Context context3 = SettingsFragment.this.x1();
                Intrinsics.checkNotNullExpressionValue( context3, StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) );
                instance.clearCache( context3 );
                ToastHelper.INSTANCE.show( StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ) );
                // The view may be gone by the time the user confirms, so the refresh runs only if
                // a binding still exists.
                SettingsBinding binding = SettingsFragment.getBindingOf( SettingsFragment.this );
                if ( binding != null ) {
                    SettingsFragment.refreshStatusOf( SettingsFragment.this, binding );
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        showConfirmDialog(
                StringDecoder.decode( new byte[]{
                }, new byte[]{
                } ), StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ), StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ), new ClearDataAction() );
    }

    /**
     * Stores the reminder state through ReminderScheduler and shows it on the switch when the view
     * exists.
     */
    private final void applyReminderOption( boolean enabled ) {
        ReminderScheduler reminderScheduler = ReminderScheduler.INSTANCE;
        Context context = x1();
        Intrinsics.checkNotNullExpressionValue( context, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        reminderScheduler.setEnabled( context, enabled );
        SettingsBinding binding = getBinding();
        SwitchCompat switchCompat = binding != null ? binding.reminderSwitch : null;
        if ( switchCompat != null ) {
            switchCompat.setChecked( enabled );
        }
    }

    /**
     * Routes to the alert or reminder handler; any option other than 1 or 2 does nothing.
     */
    private final void applyOption( int optionNumber, boolean enabled ) {
        if ( optionNumber == 1 ) {
            applyAlertOption( enabled );
        } else if ( optionNumber == 2 ) {
            applyReminderOption( enabled );
        }
    }

    /**
     * The alert state is kept under alertEnabledKey in this fragment's preference file, unlike the
     * reminder state.
     */
    private final void applyAlertOption( boolean enabled ) {
        getPreferences().edit().putBoolean( alertEnabledKey, enabled ).apply();
        SettingsBinding binding = getBinding();
        SwitchCompat switchCompat = binding != null ? binding.alertSwitch : null;
        if ( switchCompat != null ) {
            switchCompat.setChecked( enabled );
        }
    }

    /**
     * Builds the shared confirmation dialog used by requestOption and showClearDataDialog.
     */
    private final void showConfirmDialog(
            String title,
            String message,
            String confirmText,
            Function0<Unit> onConfirm ) {
        Dialog dialog = new Dialog( x1() );
        dialog.setContentView(
                LayoutIds.confirmDialogLayout );
        // Outside taps do not close the dialog; only its buttons or the system back action do.
        dialog.setCanceledOnTouchOutside( false );
        Window window = dialog.getWindow();
        if ( window != null ) {
            // The background is transparent so only the layout draws, and flag 2 is
            // FLAG_DIM_BEHIND, which works with the dimAmount of 0.55 set below.
            window.setBackgroundDrawable( new ColorDrawable( 0 ) );
            window.addFlags( 2 );
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.55f;
            window.setAttributes( attributes );
        }
        ( (TextView) dialog.findViewById( DrawableIds.titleView ) ).setText( title );
        ( (TextView) dialog.findViewById( DrawableIds.messageView ) ).setText( message );
        ( (TextView) dialog.findViewById(
                DrawableIds.confirmButton ) ).setText( confirmText );
        dialog.findViewById(
                DrawableIds.cancelButton ).setOnClickListener( view -> onDialogCancel( dialog, view ) );
        dialog.findViewById(
                DrawableIds.confirmButton ).setOnClickListener(
                view -> onDialogConfirm( dialog, onConfirm, view ) );
        // The layout is set after show, with -1 (MATCH_PARENT) in both directions, so the dialog
        // fills the screen.
        dialog.show();
        Window window2 = dialog.getWindow();
        if ( window2 != null ) {
            window2.setLayout( -1, -1 );
        }
    }

    /**
     * Cancel only closes the dialog; the pending action is dropped.
     */
    private static final void onDialogCancel( Dialog dialog, View view ) {
        Intrinsics.checkNotNullParameter( dialog, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        dialog.dismiss();
    }

    private static final void onDialogConfirm(
            Dialog dialog,
            Function0<Unit> onConfirm,
            View view ) {
        Intrinsics.checkNotNullParameter( dialog, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        Intrinsics.checkNotNullParameter( onConfirm, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        // The dialog is dismissed before the action runs, so any toast or permission prompt the
        // action starts appears with the dialog already closed.
        dialog.dismiss();
        onConfirm.invoke();
    }

    /**
     * Static forwarders to private members, called from the nested permission-callback and
     * dialog-action classes; this one returns the notification state, not an option's stored
     * state.
     */
    public static final boolean isOptionEnabled( SettingsFragment settingsFragment ) {
        return settingsFragment.isNotificationsEnabled();
    }

    public static final void selectOption( SettingsFragment settingsFragment, int option ) {
        settingsFragment.handleSelection( option );
    }

    public static final SettingsBinding getBindingOf( SettingsFragment settingsFragment ) {
        return settingsFragment.getBinding();
    }

    public static final SharedPreferences getPreferencesOf( SettingsFragment settingsFragment ) {
        return settingsFragment.getPreferences();
    }

    public static final String getDialogTitleOf(
            SettingsFragment settingsFragment,
            int i ) {
        return settingsFragment.getDialogTitle( i );
    }

    public static final void refreshStatusOf(
            SettingsFragment settingsFragment,
            SettingsBinding settingsBinding ) {
        settingsFragment.refreshStatus( settingsBinding );
    }

    public static final void applyOptionOf(
            SettingsFragment settingsFragment,
            int i,
            boolean z ) {
        settingsFragment.applyOption( i, z );
    }

    /**
     * True only when the runtime permission is held (always true below API 33) and the app's
     * notifications are not blocked in the system settings.
     */
    private final boolean isNotificationsEnabled() {
        return hasPostNotificationPermission() &&
                NotificationManagerCompat.from( x1() ).areNotificationsEnabled();
    }

    /**
     * Has three outcomes: apply the option, send it to the permission request, or show a toast
     * saying notifications are blocked.
     */
    private final void handleSelection( int option ) {
        if ( isNotificationsEnabled() ) {
            // Notifications are fully usable here, so any denial PermissionHelper has recorded is
            // cleared before the option is applied.
            PermissionHelper.INSTANCE.clearDenial( x1(), StringDecoder.decode(
                    new byte[]{
                    }, new byte[]{
                    } ) );
            applyOption( option, true );
        } else if ( !hasPostNotificationPermission() || NotificationManagerCompat.from( x1() ).areNotificationsEnabled() ) {
            Context context3 = x1();
            Intrinsics.checkNotNullExpressionValue( context3, StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) );
            // After a permanent denial no request is made; the option is forced off and a toast
            // explains why.
            if ( PermissionHelper.INSTANCE.wasDeniedPermanently(
                    context3, StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) ) ) {
                applyOption( option, false );
                ToastHelper.INSTANCE.show(
                        StringDecoder.decode( new byte[]{
                        }, new byte[]{
                        } ) );
                return;
            }
            requestNotificationPermission( option );
        } else {
            // Here the permission is held but notifications are blocked in the system settings, so
            // only a toast is shown and the switch stays unchecked.
            ToastHelper.INSTANCE.show(
                    StringDecoder.decode( new byte[]{
                    }, new byte[]{
                    } ) );
        }
    }

    /**
     * The first call creates and registers the launcher through the Lazy; later calls return the
     * same instance.
     */
    private final ActivityResultLauncher<String[]> getPermissionLauncher() {
        return (ActivityResultLauncher) permissionLauncher.getValue();
    }

    private final boolean hasPostNotificationPermission() {
        if ( Build.VERSION.SDK_INT >= 33 ) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission( x1(),
                    StringDecoder.decode( new byte[]{
            }, new byte[]{
            } ) ) == 0;
        } else {
            return true;
        }
    }

    private static final void openThirdScreen(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.N1( new Intent( settingsFragment.x1(), CalendarActivity.class ) );
    }

    private static final void openFourthScreen(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.N1( new Intent( settingsFragment.x1(), CitySearchActivity.class ) );
    }

    private static final void onEnableAllClick(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.openManufacturerSettings( true );
    }

    private static final void onDisableAllClick(
            SettingsFragment settingsFragment,
            View view ) {
        Intrinsics.checkNotNullParameter( settingsFragment, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        settingsFragment.openManufacturerSettings( false );
    }

    /**
     * Refreshing on resume picks up changes made in the system settings or on other screens while
     * this one was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        SettingsBinding binding = getBinding();
        if ( binding != null ) {
            refreshStatus( binding );
        }
    }

    /**
     * Returns early when no binding exists; otherwise the switches are synced before any listener
     * is attached.
     */
    @Override
    public void setUpViews() {
        SettingsBinding binding = getBinding();
        if ( binding == null ) {
            return;
        }
        refreshStatus( binding );
        SettingsFragment settingsFragment = this;
        binding.thirdScreenButton.setOnClickListener( view -> openThirdScreen( settingsFragment, view ) );
        binding.fourthScreenButton.setOnClickListener( view -> openFourthScreen( settingsFragment, view ) );
        binding.enableAllButton.setOnClickListener( view -> onEnableAllClick( settingsFragment, view ) );
        binding.disableAllButton.setOnClickListener( view -> onDisableAllClick( settingsFragment, view ) );
        binding.firstScreenButton.setOnClickListener( view -> openFirstScreen( settingsFragment, view ) );
        binding.secondScreenButton.setOnClickListener( view -> openSecondScreen( settingsFragment, view ) );
        binding.clearDataButton.setOnClickListener( view -> onClearDataClick( settingsFragment, view ) );
        // The switches use click listeners, not checked-change listeners, so the setChecked calls
        // in refreshStatus and the apply methods do not start new requests.
        binding.alertSwitch.setOnClickListener(
                view -> onAlertSwitchClick( binding, settingsFragment, view ) );
        binding.reminderSwitch.setOnClickListener(
                view -> onReminderSwitchClick( binding, settingsFragment, view ) );
    }

    @Override
    public SettingsBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup viewGroup ) {
        // Only the inflater is null-checked; the binding is inflated from the value C() returns
        // and checked for null before it is returned.
        Intrinsics.checkNotNullParameter( inflater, StringDecoder.decode(
                new byte[]{
                }, new byte[]{
                } ) );
        SettingsBinding inflate = SettingsBinding.inflate( C() );
        Intrinsics.checkNotNullExpressionValue( inflate, StringDecoder.decode( new byte[]{
        }, new byte[]{
        } ) );
        return inflate;
    }
}
