package com.pg.oralb.oralbapp.ui.components.compose
