/*
 * Provides outlined text field composables that show errors inline, plus a helper that validates
 * several fields at once. TextFormField works out defaults and Compose change flags for its many
 * parameters. It then draws ComposeCalls.OutlinedTextField, with isError taken from a nullable
 * string resource id and a trailing slot holding either an error IconButton or the placeholder
 * content. BoundFormField reads text and error from a FieldState and passes them to TextFormField;
 * each edit writes the new text back and clears the error. validateAll clears every listed field's
 * error, then runs each check and stores the error message on failure, so errors stay until the
 * field is edited.
 */
package app.browser;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shared form field components. */
public final class FormFields {

  /** Use together with {@link #validateAll} to handle validation. */
  public static final void TextFormField(
      String value,
      Integer errorRes,
      Function1<? super String, Unit> onValueChange,
      Modifier modifier,
      boolean enabled,
      boolean readOnly,
      TextStyle textStyle,
      Function2<? super Composer, ? super Integer, Unit> leadingIcon,
      Function2<? super Composer, ? super Integer, Unit> trailingIcon,
      Function2<? super Composer, ? super Integer, Unit> placeholder,
      VisualTransformation visualTransformation,
      KeyboardOptions keyboardOptions,
      KeyboardActions keyboardActions,
      boolean singleLine,
      int maxLines,
      MutableInteractionSource interactionSource,
      Composer composer,
      int changed,
      int changed1,
      int defaults) {
    // Fails fast on a null value or callback before any composer group is opened, so no group is
    // left unbalanced.
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    // Opens the restart group that must be closed by endRestartGroup at the end; the restart
    // lambda registered there re-enters this method with the same arguments.
    Composer $composer = composer.startRestartGroup(-914029660);
    int $changed = changed;
    int $changed1 = changed1;
    // Compose change flags give each parameter three bits, starting at bit 1, with bit 0 as the
    // force flag. A value of 4 in a slot means changed, 2 means unchanged and 6 marks a static
    // value because the default is used. For example, modifier sits in slot 3, bits 10 to 12, so
    // it gets 2048 if changed, 1024 if not and 3072 if defaulted.
    if ((defaults & 1) != 0) {
      $changed |= 6;
    } else if ((changed & 14) == 0) {
      $changed |= $composer.changed(value) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      $changed |= 48;
    } else if ((changed & 112) == 0) {
      $changed |= $composer.changed(errorRes) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      $changed |= 384;
    } else if ((changed & 896) == 0) {
      $changed |= $composer.changed(onValueChange) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      $changed |= 3072;
    } else if ((changed & 7168) == 0) {
      $changed |= $composer.changed(modifier) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      $changed |= 24576;
    } else if ((57344 & changed) == 0) {
      $changed |= $composer.changed(enabled) ? 16384 : 8192;
    }
    if ((defaults & 32) != 0) {
      $changed |= 196608;
    } else if ((458752 & changed) == 0) {
      $changed |= $composer.changed(readOnly) ? 131072 : 65536;
    }
    // textStyle, keyboardOptions and keyboardActions have computed defaults, so when defaulted
    // they are marked unchanged (524288 here) rather than static; their flags are cleared again
    // once the default is actually read.
    if ((3670016 & changed) == 0) {
      $changed |= (defaults & 64) == 0 ? $composer.changed(textStyle) ? 1048576 : 524288 : 524288;
    }
    if ((defaults & 128) != 0) {
      $changed |= 12582912;
    } else if ((29360128 & changed) == 0) {
      $changed |= $composer.changed(leadingIcon) ? 8388608 : 4194304;
    }
    if ((defaults & 256) != 0) {
      $changed |= 100663296;
    } else if ((234881024 & changed) == 0) {
      $changed |= $composer.changed(trailingIcon) ? 67108864 : 33554432;
    }
    if ((defaults & 512) != 0) {
      $changed |= 805306368;
    } else if ((1879048192 & changed) == 0) {
      $changed |= $composer.changed(placeholder) ? 536870912 : 268435456;
    }
    // The second flags word starts again at slot 0 with visualTransformation, using the same
    // three-bit layout as the first word.
    if ((defaults & 1024) != 0) {
      $changed1 |= 6;
    } else if ((changed1 & 14) == 0) {
      $changed1 |= $composer.changed(visualTransformation) ? 4 : 2;
    }
    if ((changed1 & 112) == 0) {
      $changed1 |= (defaults & 2048) == 0 ? $composer.changed(keyboardOptions) ? 32 : 16 : 16;
    }
    if ((changed1 & 896) == 0) {
      $changed1 |= (defaults & 4096) == 0 ? $composer.changed(keyboardActions) ? 256 : 128 : 128;
    }
    if ((defaults & 8192) != 0) {
      $changed1 |= 3072;
    } else if ((changed1 & 7168) == 0) {
      $changed1 |= $composer.changed(singleLine) ? 2048 : 1024;
    }
    if ((defaults & 16384) != 0) {
      $changed1 |= 24576;
    } else if ((changed1 & 57344) == 0) {
      $changed1 |= $composer.changed(maxLines) ? 16384 : 8192;
    }
    if ((defaults & 32768) != 0) {
      $changed1 |= 196608;
    } else if ((458752 & changed1) == 0) {
      $changed1 |= $composer.changed(interactionSource) ? 131072 : 65536;
    }
    Modifier modifier2;
    boolean enabled2;
    boolean readOnly2;
    TextStyle textStyle2;
    Function2<? super Composer, ? super Integer, Unit> leadingIcon2;
    Function2<? super Composer, ? super Integer, Unit> trailingIcon2;
    Function2<? super Composer, ? super Integer, Unit> placeholder2;
    VisualTransformation visualTransformation2;
    KeyboardOptions keyboardOptions2;
    KeyboardActions keyboardActions2;
    boolean singleLine2;
    int maxLines2;
    MutableInteractionSource interactionSource2;
    // Skip the body when no argument changed and the composer allows skipping.
    if (($changed & 1533916891) == 306783378 && ($changed1 & 374491) == 74898 && $composer.getSkipping()) {
      // Even when skipping, the incoming values are copied into the resolved locals so the restart
      // lambda below can capture them.
      $composer.skipToGroupEnd();
      modifier2 = modifier;
      enabled2 = enabled;
      readOnly2 = readOnly;
      textStyle2 = textStyle;
      leadingIcon2 = leadingIcon;
      trailingIcon2 = trailingIcon;
      placeholder2 = placeholder;
      visualTransformation2 = visualTransformation;
      keyboardOptions2 = keyboardOptions;
      keyboardActions2 = keyboardActions;
      singleLine2 = singleLine;
      maxLines2 = maxLines;
      interactionSource2 = interactionSource;
    } else {
      // Defaults are resolved between startDefaults and endDefaults so the runtime can tell
      // whether they need recomputing on a later pass.
      $composer.startDefaults();
      // Bit 0 is set only when this call comes from the restart lambda, which passes in values
      // that are already resolved. If the runtime reports the defaults still valid, those values
      // are reused as they are. The flags of defaulted computed parameters are cleared to
      // uncertain so the callee compares them itself.
      if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
        if ((defaults & 64) != 0) {
          // Clears the textStyle slot (bits 19 to 21), because this value came from a default, not
          // from the caller.
          $changed &= -3670017;
        }
        if ((defaults & 2048) != 0) {
          $changed1 &= -113;
        }
        if ((defaults & 4096) != 0) {
          $changed1 &= -897;
        }
        modifier2 = modifier;
        enabled2 = enabled;
        readOnly2 = readOnly;
        textStyle2 = textStyle;
        leadingIcon2 = leadingIcon;
        trailingIcon2 = trailingIcon;
        placeholder2 = placeholder;
        visualTransformation2 = visualTransformation;
        keyboardOptions2 = keyboardOptions;
        keyboardActions2 = keyboardActions;
        singleLine2 = singleLine;
        maxLines2 = maxLines;
        interactionSource2 = interactionSource;
      } else {
        modifier2 = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        enabled2 = (defaults & 16) != 0 ? true : enabled;
        readOnly2 = (defaults & 32) != 0 ? false : readOnly;
        if ((defaults & 64) != 0) {
          // The default text style is read from the LocalTextStyle composition local, so it
          // follows whatever style encloses this field.
          textStyle2 = (TextStyle) $composer.consume(TextKt.getLocalTextStyle());
          $changed &= -3670017;
        } else {
          textStyle2 = textStyle;
        }
        leadingIcon2 = (defaults & 128) != 0 ? null : leadingIcon;
        trailingIcon2 = (defaults & 256) != 0 ? null : trailingIcon;
        placeholder2 = (defaults & 512) != 0 ? null : placeholder;
        visualTransformation2 = (defaults & 1024) != 0 ? VisualTransformation.Companion.getNone() : visualTransformation;
        if ((defaults & 2048) != 0) {
          keyboardOptions2 = KeyboardOptions.Companion.getDefault();
          $changed1 &= -113;
        } else {
          keyboardOptions2 = keyboardOptions;
        }
        if ((defaults & 4096) != 0) {
          keyboardActions2 = new KeyboardActions();
          $changed1 &= -897;
        } else {
          keyboardActions2 = keyboardActions;
        }
        singleLine2 = (defaults & 8192) != 0 ? false : singleLine;
        // With no limit given, maxLines becomes Integer.MAX_VALUE, meaning the field may grow to
        // any number of lines.
        maxLines2 = (defaults & 16384) != 0 ? Integer.MAX_VALUE : maxLines;
        if ((defaults & 32768) != 0) {
          // Remembered interaction source.
          $composer.startReplaceableGroup(-492369756);
          Object cached = $composer.rememberedValue();
          if (cached == Composer.Companion.getEmpty()) {
            cached = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(cached);
          }
          $composer.endReplaceableGroup();
          interactionSource2 = (MutableInteractionSource) cached;
        } else {
          interactionSource2 = interactionSource;
        }
      }
      $composer.endDefaults();
      // Any non-null resource id counts as an error; the id itself is only resolved to text inside
      // the trailing lambda.
      boolean isError = errorRes != null;
      // The placeholder composable is captured here and shown by the trailing lambda whenever
      // there is no error message.
      Function2<? super Composer, ? super Integer, Unit> fallbackTrailing = placeholder2;
      int flags = $changed;
      /** Shows an error button when there is an error, else the fallback content. */
      final class TrailingContent extends Lambda implements Function2 {
        public TrailingContent() {
          super(2);
        }

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer innerComposer = (Composer) arg1;
          // Standard Compose skip test: when the lambda's flags report nothing changed and the
          // composer is skipping, the previous output is kept.
          if ((((Number) arg2).intValue() & 11) == 2 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
          } else {
            // The context is read before branching because the toast action built below needs it.
            Context context = (Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Integer error = errorRes;
            // The conditional stringResource call is wrapped in its own replaceable group so the
            // slot table stays aligned when errorRes switches between null and a value.
            innerComposer.startReplaceableGroup(-970075625);
            String message;
            if (error == null) {
              message = null;
            } else {
              message = StringResources_androidKt.stringResource(error.intValue(), innerComposer, 0);
            }
            innerComposer.endReplaceableGroup();
            if (message != null) {
              // The two branches use different group keys and share the endReplaceableGroup call
              // below, so switching between error button and fallback replaces the content instead
              // of mixing their slots.
              innerComposer.startReplaceableGroup(-970075566);
              // Clicking the icon runs a ShowToastAction built from the context and the resolved
              // message; 196608 marks the icon content as static.
              IconButtonKt.IconButton(new ShowToastAction(context, message), null, false, null, null,
                  (Function2) ErrorSingletons.errorIcon, innerComposer, 196608, 30);
            } else {
              innerComposer.startReplaceableGroup(-970075321);
              if (fallbackTrailing != null) {
                // The placeholder's flags sit in bits 28 to 30; shifting right by 27 and masking
                // with 14 moves them into slot 0 of the lambda's flags. For example, 536870912
                // (changed) becomes 4.
                fallbackTrailing.invoke(innerComposer, flags >> 27 & 14);
              }
            }
            innerComposer.endReplaceableGroup();
          }
          return Unit.INSTANCE;
        }
      }
      // Wrapping the lambda with a fixed key and tracking enabled lets Compose keep and recompose
      // it as one stable composable slot.
      ComposableLambda errorText = ComposableLambdaKt.composableLambda($composer, -393823205, true, new TrailingContent());
      // Shifting right by 3 moves each slot down one place. This drops errorRes, which the callee
      // never receives, and lines up onValueChange through leadingIcon with the callee's slots 1
      // to 6. value and trailingIcon are masked without a shift because their slot numbers stay
      // the same.
      int shifted = $changed >> 3;
      // Shifting the second flags word by 6 moves visualTransformation, options, actions,
      // singleLine, maxLines and interactionSource two slots up, where the callee expects them.
      int shifted1 = $changed1 << 6;
      // The literal 805306368 puts a static flag in slot 9 for errorText; the nulls fill callee
      // slots this field never uses.
      ComposeCalls.OutlinedTextField(
          value,
          onValueChange,
          modifier2,
          enabled2,
          readOnly2,
          textStyle2,
          leadingIcon2,
          null,
          trailingIcon2,
          (Function2) errorText,
          null,
          isError,
          visualTransformation2,
          keyboardOptions2,
          keyboardActions2,
          singleLine2,
          maxLines2,
          interactionSource2,
          null,
          null,
          $composer,
          805306368 | ($changed & 14) | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | ($changed & 234881024),
          (shifted1 & 896) | (shifted1 & 7168) | (shifted1 & 57344) | (shifted1 & 458752) | (shifted1 & 3670016) | (shifted1 & 29360128),
          787584);
    }
    // endRestartGroup returns null when the runtime needs no restart scope, in which case no
    // recompose callback is registered.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      final class Restart extends Lambda implements Function2 {
        public Restart() {
          super(2);
        }

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer3 = (Composer) arg1;
          ((Number) arg2).intValue();
          // Passing changed | 1 sets the force bit, so the rerun takes the branch that reuses
          // these already resolved values instead of recomputing defaults.
          FormFields.TextFormField(value, errorRes, onValueChange, modifier2, enabled2, readOnly2, textStyle2, leadingIcon2, trailingIcon2, placeholder2, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2, composer3, changed | 1, changed1, defaults);
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new Restart());
    }
  }

  /**
   * {@link FieldState} friendly {@link #TextFormField}.
   */
  public static final void BoundFormField(
      FieldState<String> field,
      Modifier modifier,
      boolean enabled,
      boolean readOnly,
      TextStyle textStyle,
      Function2<? super Composer, ? super Integer, Unit> leadingIcon,
      Function2<? super Composer, ? super Integer, Unit> trailingIcon,
      Function2<? super Composer, ? super Integer, Unit> placeholder,
      VisualTransformation visualTransformation,
      KeyboardOptions keyboardOptions,
      KeyboardActions keyboardActions,
      boolean singleLine,
      int maxLines,
      MutableInteractionSource interactionSource,
      Composer composer,
      int changed,
      int changed1,
      int defaults) {
    // Unlike TextFormField, this method has no skip path; it always resolves its defaults and
    // calls TextFormField.
    Intrinsics.checkNotNullParameter(field, "field");
    Composer $composer = composer.startRestartGroup(937242563);
    Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
    boolean enabled2 = (defaults & 4) == 0 ? enabled : true;
    boolean readOnly2 = (defaults & 8) == 0 ? readOnly : false;
    int $changed = changed;
    TextStyle textStyle2;
    if ((defaults & 16) != 0) {
      textStyle2 = (TextStyle) $composer.consume(TextKt.getLocalTextStyle());
      // Clears textStyle's slot (bits 13 to 15) because the value came from a composition local
      // default.
      $changed &= -57345;
    } else {
      textStyle2 = textStyle;
    }
    Function2<? super Composer, ? super Integer, Unit> leadingIcon2 = (defaults & 32) == 0 ? leadingIcon : null;
    Function2<? super Composer, ? super Integer, Unit> trailingIcon2 = (defaults & 64) == 0 ? trailingIcon : null;
    Function2<? super Composer, ? super Integer, Unit> placeholder2 = (defaults & 128) == 0 ? placeholder : null;
    VisualTransformation visualTransformation2 = (defaults & 256) != 0 ? VisualTransformation.Companion.getNone() : visualTransformation;
    KeyboardOptions keyboardOptions2 = (defaults & 512) == 0 ? keyboardOptions : KeyboardOptions.Companion.getDefault();
    if ((defaults & 512) != 0) {
      // Clears keyboardOptions' slot (bits 28 to 30, the top of the first word) for the same
      // reason.
      $changed &= -1879048193;
    }
    KeyboardActions keyboardActions2 = (defaults & 1024) == 0 ? keyboardActions : new KeyboardActions();
    int $changed1 = changed1;
    if ((defaults & 1024) != 0) {
      // keyboardActions is slot 0 of the second word, so clearing bits 1 to 3 drops its flags.
      $changed1 &= -15;
    }
    boolean singleLine2 = (defaults & 2048) == 0 ? singleLine : false;
    int maxLines2 = (defaults & 4096) == 0 ? maxLines : Integer.MAX_VALUE;
    MutableInteractionSource interactionSource2;
    if ((defaults & 8192) != 0) {
      // Remembered interaction source.
      $composer.startReplaceableGroup(-492369756);
      Object cached = $composer.rememberedValue();
      if (cached == Composer.Companion.getEmpty()) {
        cached = InteractionSourceKt.MutableInteractionSource();
        $composer.updateRememberedValue(cached);
      }
      $composer.endReplaceableGroup();
      interactionSource2 = (MutableInteractionSource) cached;
    } else {
      interactionSource2 = interactionSource;
    }
    // Text and error are read again on every composition and passed down as plain values;
    // TextFormField treats errorRes as a string resource id.
    String text = (String) field.text.getValue();
    Integer errorRes = (Integer) field.error.getValue();
    /** Stores the new text and clears the field's error. */
    final class OnValueChange extends Lambda implements Function1 {
      public OnValueChange() {
        super(1);
      }

      @Override
      public final Object invoke(Object arg) {
        String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        field.text.setValue(it);
        // Clearing the error on every edit removes the error icon at once; it comes back only when
        // validateAll runs again.
        field.error.setValue(null);
        return Unit.INSTANCE;
      }
    }
    OnValueChange onValueChange = new OnValueChange();
    // Shifting left by 6 moves modifier through placeholder up two slots, past TextFormField's
    // value and errorRes slots. Those slots, and onValueChange's, stay 0 (uncertain), so
    // TextFormField compares them itself.
    int shifted = $changed << 6;
    // Shifting right by 24 brings visualTransformation (bits 25 to 27) and keyboardOptions (bits
    // 28 to 30) into slots 0 and 1 of TextFormField's second word.
    int high = $changed >> 24;
    int shifted1 = $changed1 << 6;
    // The defaults mask is 0 because every default is already resolved above, so TextFormField
    // uses each argument as given.
    TextFormField(text, errorRes, onValueChange, modifier2, enabled2, readOnly2, textStyle2, leadingIcon2, trailingIcon2, placeholder2, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2,
        $composer,
        (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128) | (shifted & 234881024) | (shifted & 1879048192),
        (high & 112) | (high & 14) | (shifted1 & 896) | (shifted1 & 7168) | (shifted1 & 57344) | (shifted1 & 458752),
        0);

    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      final class Restart extends Lambda implements Function2 {
        public Restart() {
          super(2);
        }

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer2 = (Composer) arg1;
          ((Number) arg2).intValue();
          // Like TextFormField's restart, this reruns with the force bit and the resolved values,
          // but it takes the field object again so the current text and error are read afresh.
          FormFields.BoundFormField(field, modifier2, enabled2, readOnly2, textStyle2, leadingIcon2, trailingIcon2, placeholder2, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2, composer2, changed | 1, changed1, defaults);
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new Restart());
    }
  }

  /** Validates all fields; returns true if any field has an error. */
  public static final boolean validateAll(FieldCheck<?>... checks) {
    // All errors are cleared before any check runs, so an error left from an earlier run never
    // blocks a check.
    for (FieldCheck<?> fieldCheck : checks) {
      fieldCheck.field.error.setValue(null);
    }
    boolean hasError = false;
    for (FieldCheck fieldCheck : checks) {
      // A non-null error at this point can only come from an earlier entry in this call. If the
      // same field is listed twice and its first check fails, the second entry counts as an error
      // without running its own check.
      if (fieldCheck.field.error.getValue() == null) {
        // The check is given the field's current text; only a false result sets the error, so the
        // first failing check for a field is the one reported.
        if (!((Boolean) fieldCheck.check.invoke(fieldCheck.field.text.getValue())).booleanValue()) {
          fieldCheck.field.error.setValue(fieldCheck.errorMessage);
          hasError = true;
        }
      } else {
        hasError = true;
      }
    }
    // With no checks passed in, both loops do nothing and the result is false.
    return hasError;
  }
}
