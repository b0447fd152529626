@file:JvmName("ComposeCalls")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

// Java-callable twins of library functions. Java can't name Kotlin functions that take value
// classes (Color, Dp, TextUnit, TextAlign, Role...: their JVM names are mangled, e.g.
// `Text-fLXpl1I`) nor Kotlin's synthetic members (`$default` methods, constructors with
// value-class parameters, DeprecationLevel.HIDDEN overloads). The compiler-emitted Java calls
// these twins instead. Each has the library function's parameters and delegates to it; the
// composable ones also keep its defaults, so their JVM signature (..., Composer, int $changed,
// int $default) is the library's and the Java passes the same arguments and masks.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

// Composables

/** material3 `Text-fLXpl1I`: the 1.0 overload, without minLines. */
@Composable
@NonRestartableComposable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
    overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout,
    style = style
)

/** material3 `Icon-ww6aTOc` (ImageVector). */
@Composable
@NonRestartableComposable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)

/** material3 `Surface-T9BRK9s` (not clickable). */
@Composable
@NonRestartableComposable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(
    modifier = modifier, shape = shape, color = color, contentColor = contentColor,
    tonalElevation = tonalElevation, shadowElevation = shadowElevation, border = border,
    content = content
)

/** material3 `OutlinedTextField` (String): the 1.0 overload, without prefix, suffix and minLines. */
@Composable
@NonRestartableComposable
@JvmName("OutlinedTextField")
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors()
) = OutlinedTextField(
    value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled,
    readOnly = readOnly, textStyle = textStyle, label = label, placeholder = placeholder,
    leadingIcon = leadingIcon, trailingIcon = trailingIcon, supportingText = supportingText,
    isError = isError, visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    singleLine = singleLine, maxLines = maxLines, interactionSource = interactionSource,
    shape = shape, colors = colors
)

/** coil `AsyncImage-3HmZ8SU` (SingletonAsyncImage). */
@Composable
@NonRestartableComposable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
) = AsyncImage(
    model = model, contentDescription = contentDescription, modifier = modifier,
    transform = transform, onState = onState, alignment = alignment, contentScale = contentScale,
    alpha = alpha, colorFilter = colorFilter, filterQuality = filterQuality
)

// Layout node updaters (the inlined body of Layout)

/** `Updater.set-impl(composer, value, block)`. */
@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * `SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer))`: the boxed updater (as
 * `Any`: a value-class return type would be unboxed to the Composer).
 */
@JvmName("SkippableUpdater")
fun SkippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

// Modifiers and layout values

/** `padding-3ABfNKs`. */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** `padding-VpY3zN4`. */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/** `padding-qDBjuR0`. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start = start, top = top, end = end, bottom = bottom)

/** `size-3ABfNKs`. */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** `width-3ABfNKs`. */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** `height-3ABfNKs`. */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** `PaddingValues-a9UjIt4`. */
@JvmName("PaddingValues")
fun PaddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start = start, top = top, end = end, bottom = bottom)

/** `clickable-XHw0xAI`. */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role, onClick = onClick)

/** `combinedClickable-XVZzFYc`. */
@JvmName("combinedClickable")
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onDoubleClick: (() -> Unit)?,
    onClick: () -> Unit
): Modifier = modifier.combinedClickable(
    interactionSource = interactionSource, indication = indication, enabled = enabled,
    onClickLabel = onClickLabel, role = role, onLongClickLabel = onLongClickLabel,
    onLongClick = onLongClick, onDoubleClick = onDoubleClick, onClick = onClick
)

/** `new GridCells.Adaptive(minSize)` (synthetic constructor). */
@JvmName("GridCellsAdaptive")
fun GridCellsAdaptive(minSize: Dp): GridCells.Adaptive = GridCells.Adaptive(minSize)

/** `CornerSize-0680j_4`. */
@JvmName("CornerSize")
fun CornerSize(size: Dp): CornerSize = androidx.compose.foundation.shape.CornerSize(size)

// Vectors and colors

/** `new ImageVector.Builder(...)` (synthetic constructor). */
@JvmName("ImageVectorBuilder")
fun ImageVectorBuilder(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Color,
    tintBlendMode: BlendMode,
    autoMirror: Boolean
): ImageVector.Builder = ImageVector.Builder(
    name = name, defaultWidth = defaultWidth, defaultHeight = defaultHeight,
    viewportWidth = viewportWidth, viewportHeight = viewportHeight, tintColor = tintColor,
    tintBlendMode = tintBlendMode, autoMirror = autoMirror
)

/** `ImageVector.Builder.addPath-oIyEayM`. */
@JvmName("addPath")
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<PathNode>,
    pathFillType: PathFillType,
    name: String,
    fill: Brush?,
    fillAlpha: Float,
    stroke: Brush?,
    strokeAlpha: Float,
    strokeLineWidth: Float,
    strokeLineCap: StrokeCap,
    strokeLineJoin: StrokeJoin,
    strokeLineMiter: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float
): ImageVector.Builder = builder.addPath(
    pathData = pathData, pathFillType = pathFillType, name = name, fill = fill,
    fillAlpha = fillAlpha, stroke = stroke, strokeAlpha = strokeAlpha,
    strokeLineWidth = strokeLineWidth, strokeLineCap = strokeLineCap,
    strokeLineJoin = strokeLineJoin, strokeLineMiter = strokeLineMiter,
    trimPathStart = trimPathStart, trimPathEnd = trimPathEnd, trimPathOffset = trimPathOffset
)

/** `new SolidColor(value)` (synthetic constructor). */
@JvmName("SolidColor")
fun SolidColor(value: Color): SolidColor = androidx.compose.ui.graphics.SolidColor(value)

/** `Color.Companion.getBlack-0d7_KjU`. */
@get:JvmName("getBlack")
val Black: Color get() = Color.Black

/** `Color.Companion.getRed-0d7_KjU`. */
@get:JvmName("getRed")
val Red: Color get() = Color.Red

/** `Color.Companion.getUnspecified-0d7_KjU`. */
@get:JvmName("getUnspecified")
val Unspecified: Color get() = Color.Unspecified

/** `ColorScheme.getBackground-0d7_KjU`. */
@JvmName("getBackground")
fun getBackground(colorScheme: ColorScheme): Color = colorScheme.background

/** `lightColorScheme-G1PFc-w`. */
@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color,
    inversePrimary: Color, secondary: Color, onSecondary: Color, secondaryContainer: Color,
    onSecondaryContainer: Color, tertiary: Color, onTertiary: Color, tertiaryContainer: Color,
    onTertiaryContainer: Color, background: Color, onBackground: Color, surface: Color,
    onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color, surfaceTint: Color,
    inverseSurface: Color, inverseOnSurface: Color, error: Color, onError: Color,
    errorContainer: Color, onErrorContainer: Color, outline: Color, outlineVariant: Color,
    scrim: Color
): ColorScheme = lightColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, inversePrimary = inversePrimary,
    secondary = secondary, onSecondary = onSecondary, secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer, tertiary = tertiary, onTertiary = onTertiary,
    tertiaryContainer = tertiaryContainer, onTertiaryContainer = onTertiaryContainer,
    background = background, onBackground = onBackground, surface = surface,
    onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant,
    surfaceTint = surfaceTint, inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface, error = error, onError = onError,
    errorContainer = errorContainer, onErrorContainer = onErrorContainer, outline = outline,
    outlineVariant = outlineVariant, scrim = scrim
)

/** `darkColorScheme-G1PFc-w`. */
@JvmName("darkColorScheme")
fun darkColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color,
    inversePrimary: Color, secondary: Color, onSecondary: Color, secondaryContainer: Color,
    onSecondaryContainer: Color, tertiary: Color, onTertiary: Color, tertiaryContainer: Color,
    onTertiaryContainer: Color, background: Color, onBackground: Color, surface: Color,
    onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color, surfaceTint: Color,
    inverseSurface: Color, inverseOnSurface: Color, error: Color, onError: Color,
    errorContainer: Color, onErrorContainer: Color, outline: Color, outlineVariant: Color,
    scrim: Color
): ColorScheme = darkColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, inversePrimary = inversePrimary,
    secondary = secondary, onSecondary = onSecondary, secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer, tertiary = tertiary, onTertiary = onTertiary,
    tertiaryContainer = tertiaryContainer, onTertiaryContainer = onTertiaryContainer,
    background = background, onBackground = onBackground, surface = surface,
    onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant,
    surfaceTint = surfaceTint, inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface, error = error, onError = onError,
    errorContainer = errorContainer, onErrorContainer = onErrorContainer, outline = outline,
    outlineVariant = outlineVariant, scrim = scrim
)

// Text values

/** `new TextStyle(...)`: the 18-parameter constructor (synthetic). */
@JvmName("TextStyle")
fun TextStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    textAlign: TextAlign?,
    textDirection: TextDirection?,
    lineHeight: TextUnit,
    textIndent: TextIndent?
): TextStyle = androidx.compose.ui.text.TextStyle(
    color = color, fontSize = fontSize, fontWeight = fontWeight, fontStyle = fontStyle,
    fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings, letterSpacing = letterSpacing,
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform,
    localeList = localeList, background = background, textDecoration = textDecoration,
    shadow = shadow, textAlign = textAlign, textDirection = textDirection,
    lineHeight = lineHeight, textIndent = textIndent
)

/** `TextUnitKt.isUnspecified--R2X_6o`. */
@JvmName("isUnspecified")
fun isUnspecified(textUnit: TextUnit): Boolean = textUnit.isUnspecified

/** `TextUnit.getValue-impl`. */
@JvmName("getValue")
fun getValue(textUnit: TextUnit): Float = textUnit.value

/** `TextAlign.Companion.getCenter-e0LSkKk`, boxed, as Text's `textAlign: TextAlign?` takes it. */
@get:JvmName("getCenter")
val Center: TextAlign? get() = TextAlign.Center
