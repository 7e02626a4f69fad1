/*
 * Shows a full-screen onboarding carousel that slides in and out and presents one page at a time,
 * each with an optional image, a title and a description. InformationCarousel observes the
 * isVisible LiveData to drive the animation. It reads the current page from the file-level
 * pageIndex state and passes the page count to Navigation. Navigation's back and forward buttons
 * change that same state, and its dots mirror it. The carousel is hidden by writing false to
 * isVisible, which the close button, the bottom button and forward on the last page each do.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.CloseButton
import com.pg.oralb.oralbapp.util.theme.secondaryColor
import com.pg.oralb.oralbapp.util.theme.t2
import com.pg.oralb.oralbapp.util.theme.textPrimaryColor
import com.pg.oralb.oralbapp.util.theme.whiteColor
import unnamed.AppTheme

/**
 * Top-level state shared by InformationCarousel and Navigation, so every carousel in the process
 * shares one page position; reading .value inside a composable makes page content and dots
 * recompose when a button changes it.
 */
private var pageIndex = mutableStateOf(0)
private val contentPadding = 16.dp

/**
 * Renders a page's title and description from string resource ids; weight(1f, false) lets the
 * scrolling column take at most the remaining height without being stretched to fill it, so long
 * text scrolls instead of growing past the screen.
 */
@Composable
internal fun Content(titleStringId: Int, descriptionStringId: Int){
    Column {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, false),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // getText returns a CharSequence, and toString turns it into a plain String for Text,
            // dropping any styling spans.
            Text(
                context.resources.getText(titleStringId).toString(),
                Modifier.padding(bottom = contentPadding),
                MaterialTheme.colors.primary, style = MaterialTheme.typography.body1
            )
            Text(
                context.resources.getText(descriptionStringId).toString(),
                Modifier.fillMaxWidth(),style = MaterialTheme.typography.t2())
        }
    }
}

@Composable
fun InformationCarousel(content: List<InformationCarouselContent>, isVisible: MutableLiveData<Boolean>, modifier: Modifier = Modifier){
    AppTheme {
        // Turns the LiveData into Compose state so that setValue or postValue from the buttons
        // below recomposes this function and toggles AnimatedVisibility.
        val visibleState = isVisible.observeAsState() as State<Boolean>
        // remember keeps the first State object across recompositions, and the delegate reads its
        // current value on each recomposition.
        val state by remember { visibleState }
        AnimatedVisibility(
            visible = state,
            modifier = Modifier,
            enter = slideIn(tween(500), {
                // every time the carousel slides in it starts again at the first page
                pageIndex.value = 0
                // Starting and ending one full width to the right makes the carousel slide in from
                // and out to the right edge; for a 400 px wide layout it moves from x = 400 to 0
                // over 500 ms.
                IntOffset(it.width, 0)
            }),
            exit = slideOut(tween(500), { IntOffset(it.width, 0) })
        ) {
            ConstraintLayout(
                modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White)
            ) {
                // remember returns the same MutableState instance as pageIndex, so page.value and
                // pageIndex.value are always the same value.
                val page = remember { pageIndex }
                val (close, center) = createRefs()

                // Sets the value directly on the composition thread, while the other close paths
                // use postValue.
                CloseButton(
                    onClick =  { isVisible.value = false },
                    modifier = Modifier
                        .constrainAs(close) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(contentPadding)
                )
                // With an empty constraint block, ConstraintLayout places this column at the
                // parent's top-start.
                Column(Modifier.constrainAs(center) {}) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(3f)
                            .weight(1f)
                            .padding(contentPadding)
                            .scrollable(rememberScrollState(), Orientation.Vertical),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Indexes the list with the shared page state, so content must not be
                        // empty and pageIndex must stay below content.size; with 3 items, valid
                        // pages are 0 to 2.
                        val item = content[page.value]
                        // Pages with a null drawableId show only the text block.
                        item.drawableId?.let{
                            Image(
                                painter = painterResource(it),
                                contentDescription = "Device Image",
                                modifier = Modifier
                                    .fillMaxWidth(0.6f)
                                    .padding(contentPadding),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Content(item.titleStringId, item.descriptionStringId)
                    }
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The page count sets how many dots are drawn and which page counts as the
                        // last one for the forward button.
                        Navigation(content.size, isVisible)
                        // Hides the carousel by posting false, the same way the forward button
                        // does on the last page.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .padding(
                                    top = contentPadding,
                                    bottom = contentPadding
                                ),
                            shape = RoundedCornerShape(100.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = textPrimaryColor,
                                contentColor = whiteColor
                            ),
                            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                            onClick = { isVisible.postValue(false)  },
                        ) {
                            Text("")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out a back button, a row of progress dots and a forward button; the dot row is linked
 * between the two buttons and centred vertically.
 */
@Composable
private fun Navigation(pageCount: Int, isVisible: MutableLiveData<Boolean>){
    ConstraintLayout {
        val(back, forward, dots) = createRefs()
        NavigationButton(R.drawable.button_navigation_backward, Modifier.constrainAs(back){
            start.linkTo(parent.start)
        }
        ) { if (pageIndex.value > 0){ pageIndex.value -= 1 } }
        Row(
            modifier = Modifier
                .constrainAs(dots) {
                    start.linkTo(back.end)
                    end.linkTo(forward.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = (contentPadding * 3), end = (contentPadding * 3))
        ) {
            // Draws one dot per page and highlights the dot whose index equals pageIndex; for
            // pageCount 3 and pageIndex 1, the middle dot is primary and the other two are
            // secondaryColor.
            for (i in 0 until pageCount) {
                ProgressDot(
                    if (i == pageIndex.value)
                        MaterialTheme.colors.primary
                    else
                        secondaryColor
                )
            }
        }
        NavigationButton(R.drawable.button_navigation_forward, Modifier.constrainAs(forward){
            end.linkTo(parent.end)
        }
        ) {
            // With pageCount 3, forward moves the page 0 to 1 and then 1 to 2; on page 2, since 2
            // is not below 2, it posts false and closes the carousel. With pageCount 0, the check
            // 0 < -1 fails, so forward closes at once.
            if (pageIndex.value < pageCount - 1) {
                pageIndex.value += 1
            }
            else{
                isVisible.postValue(false)
            }
        }
    }

}

/**
 * A 45 dp circular icon button filled with the primary colour; clip comes before background, so
 * the fill is drawn as a circle.
 */
@Composable
private fun NavigationButton(icon: Int, modifier: Modifier = Modifier, onClick: () -> Unit ){
    val size = 45.dp
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .padding(0.dp)
            .width(size)
            .height(size)
            .background(MaterialTheme.colors.primary)
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "Close",
            tint = Color.Black,
        )
    }
}

@Preview
@Composable
fun PreviewCarousel(){
    AppTheme {
    }
}

@Preview
@Composable
fun PreviewContent(){
    AppTheme {
    }
}

/**
 * The 6 dp padding shrinks the 16 dp canvas to 4 dp, and drawCircle's default radius is half the
 * smaller side, centred, so each dot is a 4 dp circle.
 */
@Composable
private fun ProgressDot(color: Color) {
    Canvas(
        modifier = Modifier
            .size(16.dp)
            .padding(6.dp)
    ){
        drawCircle(color)
    }
}
