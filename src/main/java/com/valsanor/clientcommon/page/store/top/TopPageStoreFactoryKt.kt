package com.valsanor.clientcommon.page.store.top
