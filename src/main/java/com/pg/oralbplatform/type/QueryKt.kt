package com.pg.oralbplatform.type
