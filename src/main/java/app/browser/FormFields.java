package app.browser;

import android.content.Context;

import app.ui.j4_2;

import z1.f0_2$a_2$a;

/** Shared form field components. */
public final class FormFields {

  /** Use together with {@link #validateAll} to handle validation. */
  public static final void TextFormField(
      String value,
      Integer errorRes,
      r8.l_2<? super String, f8.l_2> onValueChange,
      s0.h_2 modifier,
      boolean enabled,
      boolean readOnly,
      t1.x_2 textStyle,
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> leadingIcon,
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> trailingIcon,
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> placeholder,
      z1.f0_2 colors,
      a0.r0_2 keyboardOptions,
      a0.q0_2 keyboardActions,
      boolean singleLine,
      int maxLines,
      s.l_2 interactionSource,
      g0.h_2 composer,
      int changed,
      int changed1,
      int defaults) {
    s8.j_2.e(value, "value");
    s8.j_2.e(onValueChange, "onValueChange");
    g0.i_2 $composer = composer.s(-914029660);
    int $changed = changed;
    int $changed1 = changed1;
    // Each parameter uses a 3-bit slot in $changed or $changed1. In a slot, 2 means unchanged, 4
    // means changed, and 6 means a default is used. A slot the caller already filled (nonzero
    // under the mask) is left as given.
    if ((defaults & 1) != 0) {
      $changed |= 6;
    } else if ((changed & 14) == 0) {
      $changed |= $composer.H(value) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      $changed |= 48;
    } else if ((changed & 112) == 0) {
      $changed |= $composer.H(errorRes) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      $changed |= 384;
    } else if ((changed & 896) == 0) {
      $changed |= $composer.H(onValueChange) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      $changed |= 3072;
    } else if ((changed & 7168) == 0) {
      $changed |= $composer.H(modifier) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      $changed |= 24576;
    } else if ((57344 & changed) == 0) {
      $changed |= $composer.c(enabled) ? 16384 : 8192;
    }
    if ((defaults & 32) != 0) {
      $changed |= 196608;
    } else if ((458752 & changed) == 0) {
      $changed |= $composer.c(readOnly) ? 131072 : 65536;
    }
    // textStyle, keyboardOptions and keyboardActions get their defaults computed at composition
    // time. That is why a default here is marked "uncertain" (the low code) rather than static
    // (6).
    if ((3670016 & changed) == 0) {
      $changed |= (defaults & 64) == 0 ? $composer.H(textStyle) ? 1048576 : 524288 : 524288;
    }
    if ((defaults & 128) != 0) {
      $changed |= 12582912;
    } else if ((29360128 & changed) == 0) {
      $changed |= $composer.H(leadingIcon) ? 8388608 : 4194304;
    }
    if ((defaults & 256) != 0) {
      $changed |= 100663296;
    } else if ((234881024 & changed) == 0) {
      $changed |= $composer.H(trailingIcon) ? 67108864 : 33554432;
    }
    if ((defaults & 512) != 0) {
      $changed |= 805306368;
    } else if ((1879048192 & changed) == 0) {
      $changed |= $composer.H(placeholder) ? 536870912 : 268435456;
    }
    if ((defaults & 1024) != 0) {
      $changed1 |= 6;
    } else if ((changed1 & 14) == 0) {
      $changed1 |= $composer.H(colors) ? 4 : 2;
    }
    if ((changed1 & 112) == 0) {
      $changed1 |= (defaults & 2048) == 0 ? $composer.H(keyboardOptions) ? 32 : 16 : 16;
    }
    if ((changed1 & 896) == 0) {
      $changed1 |= (defaults & 4096) == 0 ? $composer.H(keyboardActions) ? 256 : 128 : 128;
    }
    if ((defaults & 8192) != 0) {
      $changed1 |= 3072;
    } else if ((changed1 & 7168) == 0) {
      $changed1 |= $composer.c(singleLine) ? 2048 : 1024;
    }
    if ((defaults & 16384) != 0) {
      $changed1 |= 24576;
    } else if ((changed1 & 57344) == 0) {
      $changed1 |= $composer.k(maxLines) ? 16384 : 8192;
    }
    if ((defaults & 32768) != 0) {
      $changed1 |= 196608;
    } else if ((458752 & changed1) == 0) {
      $changed1 |= $composer.H(interactionSource) ? 131072 : 65536;
    }
    s0.h_2 modifier2;
    boolean enabled2;
    boolean readOnly2;
    t1.x_2 textStyle2;
    r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> leadingIcon2;
    r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> trailingIcon2;
    r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> placeholder2;
    z1.f0_2 colors2;
    a0.r0_2 keyboardOptions2;
    a0.q0_2 keyboardActions2;
    boolean singleLine2;
    int maxLines2;
    s.l_2 interactionSource2;
    // Skip the body when no argument changed and the composer allows skipping.
    if (($changed & 1533916891) == 306783378 && ($changed1 & 374491) == 74898 && $composer.w()) {
      $composer.e();
      modifier2 = modifier;
      enabled2 = enabled;
      readOnly2 = readOnly;
      textStyle2 = textStyle;
      leadingIcon2 = leadingIcon;
      trailingIcon2 = trailingIcon;
      placeholder2 = placeholder;
      colors2 = colors;
      keyboardOptions2 = keyboardOptions;
      keyboardActions2 = keyboardActions;
      singleLine2 = singleLine;
      maxLines2 = maxLines;
      interactionSource2 = interactionSource;
    } else {
      $composer.w0();
      // A caller bit 1 marks a recomposition restart. If defaults already ran, the stored values
      // are kept as they are. The flags for composition-time defaults are still cleared so those
      // parameters are treated as uncertain.
      if ((changed & 1) != 0 && !$composer.Z()) {
        $composer.e();
        if ((defaults & 64) != 0) {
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
        colors2 = colors;
        keyboardOptions2 = keyboardOptions;
        keyboardActions2 = keyboardActions;
        singleLine2 = singleLine;
        maxLines2 = maxLines;
        interactionSource2 = interactionSource;
      } else {
        modifier2 = (defaults & 8) != 0 ? s0.h_2.a_2.j : modifier;
        enabled2 = (defaults & 16) != 0 ? true : enabled;
        readOnly2 = (defaults & 32) != 0 ? false : readOnly;
        if ((defaults & 64) != 0) {
          textStyle2 = (t1.x_2) $composer.C(j4_2.a_4);
          // Masks out textStyle's slot, bits 19-21. Its value came from the composition local, so
          // no change flag applies to it.
          $changed &= -3670017;
        } else {
          textStyle2 = textStyle;
        }
        leadingIcon2 = (defaults & 128) != 0 ? null : leadingIcon;
        trailingIcon2 = (defaults & 256) != 0 ? null : trailingIcon;
        placeholder2 = (defaults & 512) != 0 ? null : placeholder;
        colors2 = (defaults & 1024) != 0 ? f0_2$a_2$a.b : colors;
        if ((defaults & 2048) != 0) {
          keyboardOptions2 = a0.r0_2.e;
          $changed1 &= -113;
        } else {
          keyboardOptions2 = keyboardOptions;
        }
        if ((defaults & 4096) != 0) {
          keyboardActions2 = new a0.q0_2();
          $changed1 &= -897;
        } else {
          keyboardActions2 = keyboardActions;
        }
        singleLine2 = (defaults & 8192) != 0 ? false : singleLine;
        // Without maxLines, the line count is unbounded, using Integer.MAX_VALUE.
        maxLines2 = (defaults & 16384) != 0 ? Integer.MAX_VALUE : maxLines;
        if ((defaults & 32768) != 0) {
          // Remembered interaction source.
          $composer.g(-492369756);
          // The remember pattern creates the interaction source only on first composition. Later
          // passes reuse it from the slot table, so press and focus state survive recomposition.
          Object cached = $composer.c0();
          if (cached == g0.h_2.a_2.a) {
            cached = new s.m_2();
            $composer.K0(cached);
          }
          $composer.S(false);
          interactionSource2 = (s.l_2) cached;
        } else {
          interactionSource2 = interactionSource;
        }
      }
      $composer.T();
      // isError depends only on errorRes being non-null, so the text field shows its error styling
      // even when the trailing slot shows something else.
      boolean isError = errorRes != null;
      // The placeholder argument is passed on as the fallback trailing content. It is shown in the
      // trailing slot only while there is no error. The text field itself gets null for its
      // placeholder.
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> fallbackTrailing = placeholder2;
      int flags = $changed;
      /** Shows an error button when there is an error, else the fallback content. */
      final class TrailingContent extends s8.k_2 implements r8.p_2 {
        public TrailingContent() {
          super(2);
        }

        @Override
        public final Object Z(Object arg1, Object arg2) {
          g0.h_2 innerComposer = (g0.h_2) arg1;
          // The flag 2 in the low bits means the caller marked nothing as changed. The lambda body
          // is skipped only if the composer also allows skipping.
          if ((((Number) arg2).intValue() & 11) == 2 && innerComposer.w()) {
            innerComposer.e();
          } else {
            Context context = (Context) innerComposer.C(androidx.compose.ui.platform.y_2.b_4);
            Integer error = errorRes;
            innerComposer.g(-970075625);
            String message;
            if (error == null) {
              message = null;
            } else {
              // The message is resolved from errorRes in this inner scope, so it follows the
              // current resource configuration. A null errorRes yields no message and falls
              // through to fallbackTrailing.
              message = g1.c_2.K(error.intValue(), innerComposer);
            }
            innerComposer.A();
            if (message != null) {
              innerComposer.g(-970075566);
              e0.q0_2.a(new ErrorToast(context, message), null, false, null, null,
                  FormFieldSingletons.errorIcon, innerComposer, 196608, 30);
            } else {
              innerComposer.g(-970075321);
              if (fallbackTrailing != null) {
                // Bits 27-29 of the outer flags carry the placeholder's change state. Shifted down
                // and masked with 14, they become the two-bit parameter slot the lambda expects.
                fallbackTrailing.Z(innerComposer, flags >> 27 & 14);
              }
            }
            innerComposer.A();
          }
          return f8.l_2.a;
        }
      }
      n0.a_2 errorText = androidx.activity.result.f_2.J($composer, -393823205, new TrailingContent());
      // The callee's parameter order differs. Shifting by 3 moves modifier through textStyle into
      // its slots. Bits 24-26 (leadingIcon) are not shifted, because the callee puts an extra
      // argument ahead of trailingIcon.
      int shifted = $changed >> 3;
      // Shifting the second flags word by 6 moves colors, options, actions, singleLine, maxLines
      // and interactionSource two slots up. This matches where the callee expects them.
      int shifted1 = $changed1 << 6;
      e0.a2_2.a(
          value,
          onValueChange,
          modifier2,
          enabled2,
          readOnly2,
          textStyle2,
          leadingIcon2,
          null,
          trailingIcon2,
          errorText,
          null,
          isError,
          colors2,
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
    g0.z1_2 endRestartGroup = $composer.V();
    if (endRestartGroup != null) {
      final class Restart extends s8.k_2 implements r8.p_2 {
        public Restart() {
          super(2);
        }

        @Override
        public final Object Z(Object arg1, Object arg2) {
          g0.h_2 composer3 = (g0.h_2) arg1;
          ((Number) arg2).intValue();
          // Restarting recomposes with the resolved values and sets bit 1. That way the restart
          // takes the branch that skips recomputing defaults, while the original defaults mask is
          // still kept.
          FormFields.TextFormField(value, errorRes, onValueChange, modifier2, enabled2, readOnly2, textStyle2, leadingIcon2, trailingIcon2, placeholder2, colors2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2, composer3, changed | 1, changed1, defaults);
          return f8.l_2.a;
        }
      }
      endRestartGroup.d = new Restart();
    }
  }

  /**
   * {@link StateHolder} friendly {@link #TextFormField}.
   */
  public static final void BoundFormField(
      StateHolder<String> field,
      s0.h_2 modifier,
      boolean enabled,
      boolean readOnly,
      t1.x_2 textStyle,
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> leadingIcon,
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> trailingIcon,
      r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> placeholder,
      z1.f0_2 colors,
      a0.r0_2 keyboardOptions,
      a0.q0_2 keyboardActions,
      boolean singleLine,
      int maxLines,
      s.l_2 interactionSource,
      g0.h_2 composer,
      int changed,
      int changed1,
      int defaults) {
    s8.j_2.e(field, "field");
    g0.i_2 $composer = composer.s(937242563);
    s0.h_2 modifier2 = (defaults & 2) != 0 ? s0.h_2.a_2.j : modifier;
    boolean enabled2 = (defaults & 4) == 0 ? enabled : true;
    boolean readOnly2 = (defaults & 8) == 0 ? readOnly : false;
    int $changed = changed;
    t1.x_2 textStyle2;
    if ((defaults & 16) != 0) {
      textStyle2 = (t1.x_2) $composer.C(j4_2.a_4);
      // Clears BoundFormField's textStyle slot, bits 13-15, because that value was resolved here.
      $changed &= -57345;
    } else {
      textStyle2 = textStyle;
    }
    r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> leadingIcon2 = (defaults & 32) == 0 ? leadingIcon : null;
    r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> trailingIcon2 = (defaults & 64) == 0 ? trailingIcon : null;
    r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> placeholder2 = (defaults & 128) == 0 ? placeholder : null;
    z1.f0_2 colors2 = (defaults & 256) != 0 ? f0_2$a_2$a.b : colors;
    a0.r0_2 keyboardOptions2 = (defaults & 512) == 0 ? keyboardOptions : a0.r0_2.e;
    if ((defaults & 512) != 0) {
      $changed &= -1879048193;
    }
    a0.q0_2 keyboardActions2 = (defaults & 1024) == 0 ? keyboardActions : new a0.q0_2();
    int $changed1 = changed1;
    if ((defaults & 1024) != 0) {
      $changed1 &= -15;
    }
    boolean singleLine2 = (defaults & 2048) == 0 ? singleLine : false;
    int maxLines2 = (defaults & 4096) == 0 ? maxLines : Integer.MAX_VALUE;
    s.l_2 interactionSource2;
    if ((defaults & 8192) != 0) {
      // Remembered interaction source.
      $composer.g(-492369756);
      Object cached = $composer.c0();
      if (cached == g0.h_2.a_2.a) {
        cached = new s.m_2();
        $composer.K0(cached);
      }
      $composer.S(false);
      interactionSource2 = (s.l_2) cached;
    } else {
      interactionSource2 = interactionSource;
    }
    // The text and error are read from the holder's state here. When either changes, this field
    // recomposes with the new value.
    String str = (String) field.value.getValue();
    Integer num = (Integer) field.error.getValue();
    /** Stores the new text and clears the field's error. */
    final class OnValueChange extends s8.k_2 implements r8.l_2 {
      public OnValueChange() {
        super(1);
      }

      @Override
      public final Object e0(Object arg) {
        String it = (String) arg;
        s8.j_2.e(it, "it");
        // Any edit also clears the error, so a message from validateAll disappears as soon as the
        // user types.
        StateHolder<String> holder = field;
        holder.value.setValue(it);
        holder.error.setValue(null);
        return f8.l_2.a;
      }
    }
    OnValueChange onValueChange = new OnValueChange();
    // BoundFormField has one parameter in front where TextFormField has three (value, errorRes,
    // onValueChange). So shifting by 6 moves each flag two slots up, and the top two slots spill
    // into the second word via the shift by 24.
    int shifted = $changed << 6;
    int high = $changed >> 24;
    int shifted1 = $changed1 << 6;
    TextFormField(str, num, onValueChange, modifier2, enabled2, readOnly2, textStyle2, leadingIcon2, trailingIcon2, placeholder2, colors2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2,
        $composer,
        (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128) | (shifted & 234881024) | (shifted & 1879048192),
        (high & 112) | (high & 14) | (shifted1 & 896) | (shifted1 & 7168) | (shifted1 & 57344) | (shifted1 & 458752),
        0);

    g0.z1_2 endRestartGroup = $composer.V();
    if (endRestartGroup != null) {
      final class Restart extends s8.k_2 implements r8.p_2 {
        public Restart() {
          super(2);
        }

        @Override
        public final Object Z(Object arg1, Object arg2) {
          g0.h_2 composer2 = (g0.h_2) arg1;
          ((Number) arg2).intValue();
          FormFields.BoundFormField(field, modifier2, enabled2, readOnly2, textStyle2, leadingIcon2, trailingIcon2, placeholder2, colors2, keyboardOptions2, keyboardActions2, singleLine2, maxLines2, interactionSource2, composer2, changed | 1, changed1, defaults);
          return f8.l_2.a;
        }
      }
      endRestartGroup.d = new Restart();
    }
  }

  /** Validates all fields; returns true if any field has an error. */
  public static final boolean validateAll(FieldCheck<?>... checks) {
    // The first loop resets every field's error to null, so the second loop starts from a clean
    // state and an error set by an earlier call never survives a new pass.
    Integer invalid = null;
    for (FieldCheck<?> field : checks) {
      StateHolder<?> stateHolder = field.field;
      stateHolder.error.setValue(invalid);
    }
    // A field whose error is non-null at this point already failed. Only an identical FieldCheck
    // passed twice can reach that branch. A field is reported once and its validator is not run
    // again.
    boolean hasError = false;
    for (FieldCheck field2 : checks) {
      if (field2.field.error.getValue() == null) {
        // The validator receives the current text and must return a Boolean; false stores this
        // check's errorRes on the field. If checks share one field, the first failing check's
        // message wins, because later checks see a non-null error and skip.
        if (!((Boolean) field2.validator.e0(field2.field.value.getValue())).booleanValue()) {
          StateHolder<?> stateHolder2 = field2.field;
          Integer num = field2.errorRes;
          stateHolder2.error.setValue(num);
          hasError = true;
        }
      } else {
        hasError = true;
      }
    }
    // True means at least one field is invalid. An empty checks array returns false.
    return hasError;
  }
}
