/*
 * Renders a tutorials library as a scrolling list of quick guides grouped by category, with a
 * separate full-screen error layout. GuideLibraryView takes a Result<Library> and always shows a
 * header first. It then adds either a failure line or one GuideGroupView per group. Each group
 * draws a divider, a category heading and a GuideRowView card per guide. A tapped card sends its
 * guide's id back up through the shared onRowClick callback. Private sample values at the end
 * build a Library from one page, one guide and one group.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24

@Composable
public fun GuideGroupView(
  quickGuideGroup: LibraryQuickGuideGroup,
  onRowClick: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(spacing12)
  ) {
    Divider(
      modifier = Modifier.padding(top = 20.dp),
      thickness = 1.dp, color = OBColors.white
    )
    // The category heading is hidden from accessibility services, so screen readers skip it while
    // the guide cards below stay reachable.
    Text(
      text = quickGuideGroup.category,
      modifier = Modifier
        .padding(start = spacing20, end = spacing20, top = spacing24)
        .semantics(mergeDescendants = false) { hideFromAccessibility() },
      color = OBColors.navy,
      style = OBTypography.text20Semibold,
    )
    Column(
      verticalArrangement = Arrangement.Top
    ) {
      // Every row gets the same onRowClick, so all card taps in every group reach the single
      // callback passed to GuideLibraryView.
      quickGuideGroup.quickGuides.forEach { quickGuide -> GuideRowView(quickGuide, onRowClick)}
    }
  }
}


@Composable
public fun GuideLibraryView(
  result: Result<Library>,
  onRowClick: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Bottom content padding leaves 100dp of empty scroll space after the last group.
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    contentPadding = PaddingValues(bottom = 100.dp)
  ) {
    // The header item is emitted before the result is checked, so it appears on success and on
    // failure alike.
    item {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The modifier parameter is applied only to this header image, not to the LazyColumn.
        Image(
          painter = painterResource(id = R.drawable.tutorials),
          contentDescription = "",
          modifier = modifier
            .padding(vertical = spacing16)
        )
        Text(
          text = stringResource(R.string.tutorials_guides_label),
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp)
            .semantics(mergeDescendants = false) { hideFromAccessibility() },
          color = OBColors.navy,
          style = OBTypography.text22Semibold,
          textAlign = TextAlign.Center
        )
        Text(
          text = stringResource(R.string.tutorials_guides_description),
          modifier = Modifier.fillMaxWidth(),
          color = OBColors.navy,
          style = OBTypography.label15Regular,
          textAlign = TextAlign.Center
        )
      }
    }
    // exceptionOrNull is non-null exactly when the Result is a failure, so this branch and the
    // isSuccess branch below never both run.
    if (result.exceptionOrNull() != null) {
      item {
        Text(
          text = "Couldn't load the Page",
          style = OBTypography.text20Semibold
        )
      }
    }
    if (result.isSuccess) {
      // getOrThrow cannot throw here because isSuccess was checked first.
      val groups = result.getOrThrow().groups
      // Each group becomes its own lazy item. An empty groups list leaves only the header on
      // screen.
      items(groups) { group ->
        GuideGroupView(
          quickGuideGroup = group,
          onRowClick = onRowClick,
        )
      }
    }
  }
}

@Composable
public fun GuideLibraryViewErrorState(
  modifier: Modifier = Modifier,
) {
  // Stacks a fixed 180dp-square book icon above a generic error message and a try-again line, all
  // centred horizontally from 20dp below the top.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(top = spacing20),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_book_stroke),
      contentDescription = "Error Icon",
      modifier = Modifier
        .padding(bottom = 40.dp)
        .height(180.dp)
        .width(180.dp),
    )
    Text(
      text = stringResource(R.string.error_generic),
      modifier = Modifier.padding(start = 50.dp, end = 50.dp, bottom = spacing20),
      color = OBColors.navy,
      style = OBTypography.text20Regular,
      textAlign = TextAlign.Center
    )

    Text(
      text = stringResource(R.string.error_generic_try_again),
      modifier = Modifier.padding(start = 60.dp, end = 60.dp),
      color = OBColors.blueSky,
      style = OBTypography.label17Regular,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
public fun GuideRowView(
  quickGuide: LibraryQuickGuide,
  onRowClick: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The whole card is the click target and reports only the guide's id, not the guide object.
  Card(
    onClick = { onRowClick(quickGuide.id) },
    modifier = Modifier.padding(start = spacing20, top = spacing12, end = spacing20),
    shape = RoundedCornerShape(4.dp),
    colors = CardDefaults.cardColors(containerColor = OBColors.white),
    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(10.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
      ) {
        // These three references let the icon, title and chevron be positioned relative to each
        // other and to the card's edges.
        val (ivIcon, title, chevron) = createRefs()
        // The icon is loaded asynchronously from quickGuide.icon. The book drawable is shown as
        // the placeholder, and the image is fixed at 70 by 70dp at the top-start corner.
        AsyncImage(
          model = quickGuide.icon,
          contentDescription = null,
          modifier = Modifier.constrainAs(ivIcon) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            width = Dimension.value(70.dp)
            height = Dimension.value(70.dp)
          },
          placeholder = painterResource(id = R.drawable.ic_tutorials_guides_book_icon)
        )
        // The title sits between the icon's end, with a 10dp gap, and the chevron's start. Linking
        // both top and bottom to the parent centres it vertically against the 70dp icon.
        Text(
          text = quickGuide.title,
          modifier = Modifier.constrainAs(title) {
            start.linkTo(ivIcon.end, 10.dp)
            end.linkTo(chevron.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
          },
          color = OBColors.navy,
          style = OBTypography.text17Regular,
        )
        // The chevron is pinned to the card's end and centred on the title's vertical span.
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
          painter = painterResource(id = R.drawable.ic_chevron_closed_ltr),
          contentDescription = null,
          modifier = Modifier.constrainAs(chevron) {
            end.linkTo(parent.end)
            top.linkTo(title.top)
            bottom.linkTo(title.bottom)
            width = Dimension.wrapContent
          },
          tint = Color.Unspecified
        )
      }
    }
  }
}


/**
 * The page's first constructor argument is passed by position, and the rest are passed by name.
 */
private val howToBrushPage = LibraryQuickGuidePage(
  "How to brush",
  subheadline=null,
  body="How to brush........"
)

/**
 * A guide with one page; its id "0000" is what onRowClick would receive for this guide.
 */
private val powerBrushingGuide = LibraryQuickGuide(
  id = "0000",
  icon="",
  title="How to Brush with Power",
  description="New to power? Check out this quick guide to improve your brushing technique.",
  fromDay=null,
  toDay=null,
  sortIndex=0,
  pages=arrayListOf(howToBrushPage),
  contentCategory="power brushing",
  contentName="How to Brush with Power",
)
private val powerBrushingGroup = LibraryQuickGuideGroup(
  category = "power brushing",
  quickGuides = arrayListOf(powerBrushingGuide)
)

/**
 * The same group object appears twice, so a list built from this library shows the power brushing
 * category twice, with identical guide ids in both.
 */
private val library = Library(
  groups = arrayListOf(powerBrushingGroup, powerBrushingGroup)
)
