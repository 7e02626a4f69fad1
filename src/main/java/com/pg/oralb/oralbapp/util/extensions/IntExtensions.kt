package com.pg.oralb.oralbapp.util.extensions
