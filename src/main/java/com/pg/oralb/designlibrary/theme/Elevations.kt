package com.pg.oralb.designlibrary.theme
