package com.pg.oralb.oralbapp.ui.brushing;

public class ChallengeCelebrationFragmentDirections {
}
